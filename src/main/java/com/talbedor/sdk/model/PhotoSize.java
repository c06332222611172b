/*
 * A width and height pair, read from JSON, restored from a Parcel, or set to 640 by 640 by the
 * package-private constructor that CameraData uses when no size is given. The Parcel constructor
 * reads width then height, the same order writeToParcel writes them. The getters and Parcelable
 * methods also advance the shared static sequence and lastSequence without affecting their
 * results.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSize implements Parcelable {
    // Call counters updated by every method.
    private static int sequence = 1;
    public static final Creator<PhotoSize> CREATOR = new PhotoSizeCreator();
    private static int lastSequence;
    private final int height;
    private final int width;

    static {
        int i = sequence;
        int i1 = (i & 0x1c) + (i | 0x1c);
        // i1 is sequence + 0x1c and i2 is one less, so from sequence 1 lastSequence becomes 28.
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
        }
    }

    PhotoSize() {
        this.width = 640;
        this.height = 640;
    }

    /**
     * Both keys are required; if either is missing, JSONException is raised and no instance is
     * made.
     */
    public PhotoSize(JSONObject object) throws JSONException {
        this.width = object.getInt("width");
        this.height = object.getInt("height");
    }

    protected PhotoSize(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    public int getWidth() {
        int i = lastSequence;
        int i1 = i & 0x6f;
        int i2 = -(-(i ^ 0x6f | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        int width = this.width;
        int i5 = sequence;
        int i6 = i5 & 0x77;
        int i7 = i6 + (i5 ^ 0x77 | i6);
        lastSequence = i7 % 128;
        if ((i7 % 2 == 0 ? 97 : 26) != 97) {
        }
        return width;
    }

    public int getHeight() {
        int i = lastSequence;
        int i1 = i & 3;
        // i2 reduces to lastSequence + 3, and both branches return height.
        int i2 = i1 - ~(i ^ 3 | i1) - 1;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 83 : 52) != 52) {
            return this.height;
        }
        return this.height;
    }

    @Override
    public int describeContents() {
        int i = lastSequence;
        int i1 = ((i ^ 0x71 | i & 0x71) << 1) - (~i & 0x71 | i & ~0x71);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        int i3 = sequence + 29 - 1;
        int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = lastSequence;
        // i2 reduces to lastSequence + 0x11.
        int i2 = (i1 ^ 0x11) - ~-(-((i1 & 0x11) << 1)) - 1;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Width must come before height to match the Parcel constructor; swapping only one side
        // would transpose the dimensions.
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        int i4 = sequence + 65 - 1;
        int i5 = ~i4 + ((i4 & ~0) << 1);
        lastSequence = i5 % 128;
        if (i5 % 2 == 0) {
        }
    }
}
