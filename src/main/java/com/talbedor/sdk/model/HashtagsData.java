/*
 * Holds one hashtag text, read from the JSON key text or restored from a Parcel, with
 * HashtagsDataCreator as its CREATOR. writeToParcel writes only that string, and the Parcel
 * constructor reads it back. The getter and Parcelable methods also update the shared static
 * sequence and lastSequence without affecting their results.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class HashtagsData implements Parcelable {

    // Call counters updated by every method.
    private static int lastSequence;
    public static final Creator<HashtagsData> CREATOR;
    private static int sequence;
    private final String text;

    static {
        // sequence and CREATOR are assigned inside this block, before the arithmetic below reads
        // lastSequence.
        sequence = 1;
        CREATOR = new HashtagsDataCreator();
        int i = lastSequence;
        int i1 = i & 0x15;
        int i2 = i ^ 0x15 | i1;
        // i3 reduces to lastSequence + 0x15. lastSequence is still 0 here, so sequence becomes 21
        // and replaces the 1 set above.
        int i3 = (i1 & i2) + (i2 | i1);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 32 : 41) != 32) {
        }
    }

    @Override
    public int describeContents() {
        int i = sequence;
        int i1 = (i ^ 0x6c) + ((i & 0x6c) << 1);
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
        }
        int i3 = sequence;
        int i4 = i3 & ~0x39 | ~i3 & 0x39;
        int i5 = -(-((i3 & 0x39) << 1));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        lastSequence = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return 0;
    }

    public HashtagsData(JSONObject object) throws JSONException {
        // Throws JSONException when the text key is absent.
        this.text = object.getString("text");
    }

    protected HashtagsData(Parcel parcel) {
        this.text = parcel.readString();
    }

    public String getText() {
        int i = sequence;
        int i1 = i & ~3 | ~i & 3;
        int i2 = (i & 3) << 1;
        // i3 is sequence + 3, and i8 below is lastSequence + 11.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        String text = this.text;
        int i5 = lastSequence;
        int i6 = i5 & 0xb;
        int i7 = i5 ^ 0xb | i6;
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        sequence = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : 1) != 0) {
        }
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = sequence;
        int i2 = (i1 ^ 0x3b | i1 & 0x3b) << 1;
        int i3 = -(~i1 & 0x3b | i1 & ~0x3b);
        int i4 = (i2 & i3) + (i3 | i2);
        lastSequence = i4 % 128;
        int i5 = i4 % 2;
        parcel.writeString(this.text);
        int i6 = sequence;
        int i7 = (i6 ^ 0x72) + ((i6 & 0x72) << 1);
        // i8 reduces to i7 - 1, which is sequence + 0x72 - 1.
        int i8 = ~i7 + ((i7 & ~0) << 1);
        lastSequence = i8 % 128;
        if ((i8 % 2 == 0 ? 1 : 0) != 1) {
        }
    }
}
