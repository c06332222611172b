/*
 * Holds a brand description, an id and its text, that can be built from JSON or passed between
 * Android components as a Parcelable. The JSON constructor reads the "id" and "text" keys.
 * writeToParcel writes id then description, and CREATOR reads them back in that same order through
 * the Parcel constructor, so the two must stay in step. An instance rebuilt from a Parcel never
 * runs the JSON constructor, so its inherited JSON content is empty and only the two fields carry
 * data.
 */
package com.talbedor.sdk.core.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8MarketplaceBrandDescription extends JSONObject implements Parcelable {

    // Scrambling counters updated on every accessor call
    private static int sequenceSeed;
    private static int sequenceValue = 1;

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and non-null.
     */
    public static final Creator<J8MarketplaceBrandDescription> CREATOR = new Creator<J8MarketplaceBrandDescription>() {

        // Scrambling counters of the creator; CREATOR is its only instance
        private int creatorSeed;
        private int creatorValue = 1;

        @Override
        public final J8MarketplaceBrandDescription createFromParcel(Parcel parcel) {
            // Starting from creatorValue 1, this gives 1 + 109 - 2 = 108; the later step sets
            // creatorValue to 108 + 68 - 1 = 175, which is 47 modulo 128.
            int i = creatorValue + 109 - 1 - 1;
            creatorSeed = i % 128;
            J8MarketplaceBrandDescription readDescription = readDescription(parcel);
            int i3 = creatorSeed;
            int i4 = (i3 ^ 68) + ((i3 & 68) << 1) - 1;
            creatorValue = i4 % 128;
            return readDescription;
        }

        @Override
        public final J8MarketplaceBrandDescription[] newArray(int i) {
            int i2 = creatorValue;
            int i3 = i2 & 9;
            int i4 = i3 - ~-(-(i2 ^ 9 | i3)) - 1;
            creatorSeed = i4 % 128;
            // Delegates allocation to newDescriptionArray after updating creatorSeed, which that
            // method reads.
            J8MarketplaceBrandDescription[] newDescriptionArray = newDescriptionArray(i);
            int i5 = creatorSeed;
            int i6 = (i5 ^ 101 | i5 & 101) << 1;
            int i7 = -(~i5 & 101 | i5 & ~101);
            int i8 = (i6 & i7) + (i7 | i6);
            creatorValue = i8 % 128;
            return newDescriptionArray;
        }

        public final J8MarketplaceBrandDescription readDescription(Parcel parcel) {
            // Reads id then description from the parcel; creatorValue is updated afterwards, and
            // the returned object does not depend on it.
            J8MarketplaceBrandDescription description = new J8MarketplaceBrandDescription(parcel);
            int i = creatorSeed;
            int i2 = i & ~27 | ~i & 27;
            int i3 = -(-((i & 27) << 1));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            creatorValue = i4 % 128;
            return description;
        }

        public final J8MarketplaceBrandDescription[] newDescriptionArray(int i) {
            int i2 = creatorSeed;
            int i3 = i2 & 13;
            int i4 = (i2 | 13) & ~i3;
            int i5 = i3 << 1;
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            creatorValue = i6 % 128;
            if (i6 % 2 == 0) {
                J8MarketplaceBrandDescription[] descriptions = new J8MarketplaceBrandDescription[i];
                // Null dereference placed by the scrambling; throws when reached
                Object nothing = null;
                nothing.hashCode();
                return descriptions;
            }
            return new J8MarketplaceBrandDescription[i];
        }
    };
    private final String description;
    private final String id;

    static {
        // Runs once when the class loads: with sequenceSeed 0 the masked sum is 0 + 47, so
        // sequenceValue starts at 47 rather than its declared 1.
        int i = sequenceSeed;
        int i2 = i & 47;
        int i3 = (i | 47) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        sequenceValue = i5 % 128;
    }

    public J8MarketplaceBrandDescription(String str) throws JSONException {
        super(str);
        this.id = getString("id");
        this.description = getString("text");
    }

    /**
     * There is no super(str) call here, so the JSON map stays empty; the reads must follow the
     * order writeToParcel uses.
     */
    protected J8MarketplaceBrandDescription(Parcel parcel) {
        this.id = parcel.readString();
        this.description = parcel.readString();
    }

    public final String getId() {
        int i = sequenceSeed;
        // The expression equals i + 125, so from seed 0 sequenceValue becomes 125; both returns
        // yield the same id.
        int i2 = ((i | 125) << 1) - (i ^ 125);
        sequenceValue = i2 % 128;
        String str = this.id;
        int i3 = sequenceSeed;
        int i4 = i3 ^ 89;
        int i5 = (i3 & 89) << 1;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        sequenceValue = i6 % 128;
        if (i6 % 2 != 0) {
            return str;
        }
        return str;
    }

    public final String getDescription() {
        int i = sequenceSeed;
        int i2 = i & ~7 | ~i & 7;
        int i3 = (i & 7) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sequenceValue = i4 % 128;
        String str = this.description;
        int i5 = sequenceSeed;
        int i6 = (i5 ^ 43 | i5 & 43) << 1;
        int i7 = -(~i5 & 43 | i5 & ~43);
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        sequenceValue = i8 % 128;
        if (i8 % 2 != 0) {
            return str;
        }
        return str;
    }

    @Override
    public final int describeContents() {
        int i = sequenceSeed;
        int i2 = i & 41;
        int i3 = i2 + (i ^ 41 | i2);
        sequenceValue = i3 % 128;
        // Returns 0, meaning the flattened form holds no file descriptors or other special
        // objects.
        int i4 = sequenceValue + 89 - 1;
        int i5 = ~i4 + ((i4 & ~0) << 1);
        sequenceSeed = i5 % 128;
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = sequenceSeed;
        int i3 = i2 | 7;
        int i4 = (i3 << 1) - (~(i2 & 7) & i3);
        sequenceValue = i4 % 128;
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        int i5 = sequenceValue;
        int i6 = (i5 & ~33 | ~i5 & 33) + ((i5 & 33) << 1);
        sequenceSeed = i6 % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
