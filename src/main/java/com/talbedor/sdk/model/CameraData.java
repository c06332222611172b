/*
 * Immutable record that pairs an asset URL with a PhotoSize. It is built from JSON or restored
 * from a Parcel through CameraDataCreator. When the JSON has no photo_size, the package-private
 * PhotoSize default is used, so photoSize is set on both JSON paths. writeToParcel and the Parcel
 * constructor use the same order: the string first, then the nested PhotoSize. The getters and
 * Parcelable methods also advance the shared static sequence and lastSequence without changing
 * their results.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraData implements Parcelable {
    // Call counters updated by every method; some values lead to a null dereference.
    private static int sequence = 1;
    public static final Creator<CameraData> CREATOR = new CameraDataCreator();
    private static int lastSequence;
    private final String assetUrl;
    private final PhotoSize photoSize;

    static {
        int i = sequence;
        int i1 = (i ^ 0x4d) + ((i & 0x4d) << 1);
        lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
        }
    }

    /**
     * asset_url is required. A JSONException reaches the caller unchanged, unlike in BrandData,
     * where it is wrapped.
     */
    public CameraData(JSONObject object) throws JSONException {
        this.assetUrl = object.getString("asset_url");
        if (object.has("photo_size")) {
            this.photoSize = new PhotoSize(object.getJSONObject("photo_size"));
            // The early return keeps the final field assigned only once; falling through would
            // assign it a second time.
            return;
        }
        // The default PhotoSize is 640 by 640.
        this.photoSize = new PhotoSize();
    }

    protected CameraData(Parcel parcel) {
        this.assetUrl = parcel.readString();
        // The PhotoSize class loader is passed so that the nested object can be rebuilt through
        // its own CREATOR.
        this.photoSize = (PhotoSize) parcel.readParcelable(PhotoSize.class.getClassLoader());
    }

    public String getAssetUrl() {
        int i = sequence;
        int i1 = i & 0x5d;
        int i2 = 1;
        int i3 = (i ^ 0x5d | i1) << 1;
        int i4 = -((i | 0x5d) & ~i1);
        // i5 equals sequence + 0x5d; from sequence 1 it gives 94.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        lastSequence = i5 % 128;
        if (i5 % 2 == 0) {
        }
        String assetUrl = this.assetUrl;
        int i6 = sequence;
        int i7 = ((i6 | 0x3f) << 1) - (i6 ^ 0x3f);
        lastSequence = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : i2) != 0) {
        }
        return assetUrl;
    }

    public PhotoSize getPhotoSize() {
        int i = sequence;
        int i1 = i & ~0x47 | ~i & 0x47;
        int i2 = -(-((i & 0x47) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        lastSequence = i3 % 128;
        PhotoSize photoSize;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            photoSize = this.photoSize;
        } else {
            photoSize = this.photoSize;
        }
        int i4 = lastSequence;
        int i5 = (i4 ^ 0x75) + ((i4 & 0x75) << 1);
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return photoSize;
    }

    @Override
    public int describeContents() {
        int i = lastSequence + 79;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = sequence;
        int i3 = ((i2 ^ 0x25 | i2 & 0x25) << 1) - ~-(~i2 & 0x25 | i2 & ~0x25) - 1;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = sequence;
        int i2 = (i1 ^ 0x71 | i1 & 0x71) << 1;
        int i3 = -(~i1 & 0x71 | i1 & ~0x71);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
        }
        parcel.writeString(this.assetUrl);
        // The same flags are passed on to PhotoSize.writeToParcel, which writes its two ints after
        // the URL.
        parcel.writeParcelable(this.photoSize, i);
        int i5 = lastSequence;
        int i6 = ((i5 | 0x67) << 1) - (i5 ^ 0x67);
        sequence = i6 % 128;
        if (i6 % 2 != 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
