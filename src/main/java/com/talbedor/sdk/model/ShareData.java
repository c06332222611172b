/*
 * Holds the sharing settings for one order: an order id, the allowed description length range, the
 * social networks to share to and the hashtags. It is built either from a JSON response or from a
 * Parcel, and it writes itself back to a Parcel so it can travel between Android components.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbedor.sdk.widget.share.J8SocialMedium;
import com.talbedor.sdk.widget.share.J8SocialMediumImpl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareData implements Parcelable {
    private final int orderId;
    private final ArrayList<J8SocialMedium> socialNetworkList;
    private final ArrayList<HashtagsData> hashtagList;
    private final int descMin;
    private final int descMax;

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, networks, hashtags, min,
     * max), so changing either method means changing both. Every network entry comes back as a
     * J8SocialMediumImpl.
     */
    public ShareData(Parcel in) {
        orderId = in.readInt();
        socialNetworkList = in.createTypedArrayList(J8SocialMediumImpl.CREATOR);
        hashtagList = in.createTypedArrayList(HashtagsData.CREATOR);
        descMin = in.readInt();
        descMax = in.readInt();
    }

    /**
     * The order_id, desc_min, desc_max and hashtags keys are required, because the getInt and
     * getJSONArray calls throw JSONException when they are missing. A missing social_networks key
     * only leaves the network list empty.
     */
    public ShareData(JSONObject innerJsonResponse) throws JSONException {
        orderId = innerJsonResponse.getInt("order_id");

        descMin = innerJsonResponse.getInt("desc_min");
        descMax = innerJsonResponse.getInt("desc_max");

        socialNetworkList = new ArrayList<>();
        // A JSON null is stored as JSONObject.NULL, which getString renders as "null". That third
        // test is what stops getJSONArray from throwing on an explicit null.
        if (innerJsonResponse.has("social_networks") && innerJsonResponse.get("social_networks") != null && !innerJsonResponse.getString("social_networks").equals("null")) {
            JSONArray socialNetworksJson = innerJsonResponse.getJSONArray("social_networks");
            for (int i = 0; i < socialNetworksJson.length(); i++) {
                JSONObject socilNetworkData = socialNetworksJson.getJSONObject(i);
                // Each entry needs both mandatory and network, or getBoolean or getString throws
                // and the whole constructor fails.
                boolean mandatory = socilNetworkData.getBoolean("mandatory");
                String socialNetworkName = socilNetworkData.getString("network");
                // Network names other than the three listed match no case and are skipped without
                // error. Each listed name maps to a fixed integer code passed to
                // J8SocialMediumImpl.
                switch (socialNetworkName) {
                    case "facebook":
                        socialNetworkList.add(new J8SocialMediumImpl(1, mandatory));
                        break;
                    case "instagram":
                        socialNetworkList.add(new J8SocialMediumImpl(256, mandatory));
                        break;
                    case "twitter":
                        socialNetworkList.add(new J8SocialMediumImpl(16, mandatory));
                        break;
                }
            }
        }

        hashtagList = new ArrayList<>();
        JSONArray hashtagsJson = innerJsonResponse.getJSONArray("hashtags");
        for (int i = 0; i < hashtagsJson.length(); i++) {
            JSONObject tagData = hashtagsJson.getJSONObject(i);
            hashtagList.add(new HashtagsData(tagData));
        }
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<J8SocialMedium> getSocialNetworkList() {
        return socialNetworkList;
    }

    public ArrayList<HashtagsData> getHashtagList() {
        return hashtagList;
    }

    public int getDescMax() {
        return descMax;
    }

    public int getDescMin() {
        return descMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeTypedList(socialNetworkList);
        dest.writeTypedList(hashtagList);
        dest.writeInt(descMin);
        dest.writeInt(descMax);

    }

    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };
}
