/*
 * Mutable holder for a post, filled through its setters. getJSONValidation reads the fields to
 * build a JSON object. writeToParcel, the Parcel constructor and CREATOR copy the fields across
 * components, and every field except imageBase64 is carried.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbedor.sdk.activity.location.J8Place;
import com.talbedor.sdk.activity.location.JsonJ8Place;
import com.talbedor.sdk.widget.share.J8SocialMedium;
import com.talbedor.sdk.widget.share.J8SocialMediumImpl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostDataImpl implements PostData {

    private String imagePath;
    /**
     * This is the only image field put into the JSON, and a copy made from a parcel has it null.
     */
    private String imageBase64;
    private String description;
    private List<J8SocialMedium> j8SocialMedia;
    private J8Place j8Place;
    /**
     * Boxed so it stays null until setSharing is called, and writeValue and readValue keep that
     * null across a parcel.
     */
    private Boolean isSharing;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<J8SocialMedium> getJ8SocialMedia() {
        return j8SocialMedia;
    }

    public void setJ8SocialMedia(List<J8SocialMedium> j8SocialMedia) {
        this.j8SocialMedia = j8SocialMedia;
    }

    public J8Place getJ8Place() {
        return j8Place;
    }

    public void setJ8Place(J8Place j8Place) {
        this.j8Place = j8Place;
    }

    public boolean isSharing() {
        // an unset flag counts as not sharing
        return isSharing != null && isSharing;
    }

    public void setSharing(boolean isSharing) {
        this.isSharing = isSharing;
    }

    /**
     * Null fields get no key, so setting only a description yields
     * {"description":...,"optin_brand_user_data":false}.
     */
    public JSONObject getJSONValidation() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (imageBase64 != null) {
            jsonObject.put("image", imageBase64);
        }
        if (description != null) {
            jsonObject.put("description", description);
        }
        if (j8SocialMedia != null) {
            JSONArray jsonArray = new JSONArray();
            for (J8SocialMedium socialMedium : j8SocialMedia) {
                // Each medium adds its name() string, kept in list order.
                jsonArray.put(socialMedium.name());
            }
            jsonObject.put("social_networks", jsonArray);
        }

        if (j8Place != null) {
            jsonObject.put("place", j8Place.toJson());
        }

        // Null and false both give false, and this key is written in every case.
        boolean optedIn = false;
        if (isSharing != null) {
            if (isSharing.booleanValue()) {
                optedIn = true;
            }
        }
        jsonObject.put("optin_brand_user_data", optedIn);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them, so changing one order
     * without the other misreads the parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeString(description);
        dest.writeTypedList(j8SocialMedia);
        dest.writeParcelable(j8Place, flags);
        dest.writeValue(isSharing);
    }

    protected PostDataImpl(Parcel in) {
        imagePath = in.readString();
        description = in.readString();
        // Rebuilds each element through J8SocialMediumImpl.CREATOR, so the elements come back as
        // that class.
        j8SocialMedia = in.createTypedArrayList(J8SocialMediumImpl.CREATOR);
        j8Place = (J8Place) in.readParcelable(JsonJ8Place.class.getClassLoader());
        isSharing = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public PostDataImpl() {
    }

    /**
     * Android uses this to rebuild a PostDataImpl from a parcel and to size arrays of PostData.
     */
    public static final Parcelable.Creator<PostData> CREATOR = new Parcelable.Creator<PostData>() {
        @Override
        public PostData createFromParcel(Parcel in) {
            return new PostDataImpl(in);
        }

        @Override
        public PostData[] newArray(int size) {
            return new PostData[size];
        }
    };
}
