/*
 * Immutable brand record built either from a JSON object or from a Parcel, and written back to a
 * Parcel so it can pass between Android components. The JSON constructor reads all five fields and
 * reports any gap as BadSourceException. CREATOR and the private Parcel constructor restore what
 * writeToParcel wrote, so both must handle the same five values in the same order. Each getter,
 * describeContents and writeToParcel also advance the static sequence and lastSequence, which all
 * instances share and which never change what is returned.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandData implements Parcelable {
    // Call counters updated by every method; some values lead to a null dereference.
    private static int sequence = 1;
    /**
     * The Parcel framework uses this anonymous creator; createFromParcel hands the parcel to the
     * private constructor, and newArray allocates an array of null slots.
     */
    public static final Creator<BrandData> CREATOR = new Creator<BrandData>() {
        @Override
        public BrandData createFromParcel(Parcel parcel) {
            return new BrandData(parcel);
        }

        @Override
        public BrandData[] newArray(int size) {
            return new BrandData[size];
        }
    };
    private static int lastSequence;
    private final String brandName;
    private final String brandImage;
    private final int brandExtraJets;
    private final int brandThankReward;
    private final boolean brandDataEnabled;

    static {
        // The bit expression reduces to sequence + 0x1b, so at class load lastSequence becomes 1 +
        // 27 = 28.
        int i = sequence;
        int i1 = i & 0x1b;
        int i2 = ((i ^ 0x1b | i1) << 1) - ((i | 0x1b) & ~i1);
        lastSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 42) == 42) {
        }
    }

    /**
     * Reads name, avatar, user_data_reward, thanks_reward and user_data_enabled in that order. A
     * missing key or a value of the wrong type raises JSONException, which stops construction and
     * is rethrown as BadSourceException with the original kept as its cause.
     */
    public BrandData(JSONObject object) throws BadSourceException {
        try {
            this.brandName = object.getString("name");
            this.brandImage = object.getString("avatar");
            this.brandExtraJets = object.getInt("user_data_reward");
            this.brandThankReward = object.getInt("thanks_reward");
            this.brandDataEnabled = object.getBoolean("user_data_enabled");
        } catch (JSONException e) {
            throw new BadSourceException("The source that was passed is incomplete and/or invalid.", e);
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: two strings, then the enabled flag as an int
     * where only 1 means true, then the two reward ints.
     */
    private BrandData(Parcel parcel) {
        this.brandName = parcel.readString();
        this.brandImage = parcel.readString();
        this.brandDataEnabled = parcel.readInt() == 1;
        this.brandExtraJets = parcel.readInt();
        this.brandThankReward = parcel.readInt();
    }

    public String getBrandName() {
        int i = sequence;
        int i1 = i & 0x49;
        int i2 = (i ^ 0x49 | i1) << 1;
        int i3 = -((i | 0x49) & ~i1);
        // i4 works out to sequence + 0x49 and i6 to sequence + 13, so from sequence 1 lastSequence
        // ends at 14.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        lastSequence = i4 % 128;
        int i5 = i4 % 2;
        String brandName = this.brandName;
        int i6 = sequence + 15 - 1 - 1;
        lastSequence = i6 % 128;
        if ((i6 % 2 == 0 ? 20 : 80) != 80) {
            return brandName;
        }
        return brandName;
    }

    public String getBrandImage() {
        int i = lastSequence;
        // i1 equals lastSequence + 0x69 and i5 equals lastSequence + 41, since ((x | -1) << 1) -
        // ~x is x - 1.
        int i1 = ((i | 0x69) << 1) - (i ^ 0x69);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        String brandImage = this.brandImage;
        int i3 = lastSequence;
        int i4 = ((i3 | 0x2a) << 1) - (i3 ^ 0x2a);
        int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
        sequence = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : 0) != 1) {
        }
        return brandImage;
    }

    public boolean isBrandDataEnabled() {
        int i = sequence + 101 - 1 - 1;
        lastSequence = i % 128;
        int i1 = i % 2;
        boolean brandDataEnabled = this.brandDataEnabled;
        int i2 = sequence;
        int i3 = i2 ^ 0x57;
        // i4 reduces to sequence + 0x57; the returned flag was already read above.
        int i4 = ((i2 & 0x57 | i3) << 1) - ~-i3 - 1;
        lastSequence = i4 % 128;
        if ((i4 % 2 == 0 ? 94 : 3) != 3) {
            return brandDataEnabled;
        }
        return brandDataEnabled;
    }

    public int getBrandExtraJets() {
        int i = lastSequence;
        // i1 is lastSequence + 101, and both branches read the same field, so its parity does not
        // affect the result.
        int i1 = (i ^ 0x66) + ((i & 0x66) << 1) - 1;
        sequence = i1 % 128;
        int brandExtraJets;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            brandExtraJets = this.brandExtraJets;
        } else {
            brandExtraJets = this.brandExtraJets;
        }
        int i2 = sequence + 78 - 1;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return brandExtraJets;
    }

    public int getBrandThankReward() {
        int i = lastSequence;
        int i1 = (i ^ 0x28) + ((i & 0x28) << 1) - 0 - 1;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        int brandThankReward = this.brandThankReward;
        int i3 = lastSequence;
        // i6 reduces to lastSequence + 0x37; the reward was read before this step.
        int i4 = (i3 ^ 0x37 | i3 & 0x37) << 1;
        int i5 = -(~i3 & 0x37 | i3 & ~0x37);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        sequence = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : 0) != 0) {
        }
        return brandThankReward;
    }

    @Override
    public int describeContents() {
        int i = sequence + 5;
        lastSequence = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
        }
        // Returns 0, meaning no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = lastSequence;
        int i2 = i1 & 0x23;
        int i3 = (i1 ^ 0x23 | i2) << 1;
        int i4 = -((i1 | 0x23) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        sequence = i5 % 128;
        int i6 = i5 % 2;
        parcel.writeString(this.brandName);
        parcel.writeString(this.brandImage);
        // The flag is written as 1 when brandDataEnabled is true and as 0 otherwise, which matches
        // the == 1 test in the Parcel constructor.
        int i7 = !this.brandDataEnabled ? 79 : 58;
        int i8 = 0;
        int i9;
        if (i7 != 58) {
            int i10 = sequence;
            int i11 = (i10 & 0x1d) + (i10 | 0x1d);
            lastSequence = i11 % 128;
            if (i11 % 2 == 0) {
            }
            i9 = 0;
        } else {
            int i10 = lastSequence;
            int i11 = i10 ^ 0x51;
            int i12 = ((i10 & 0x51 | i11) << 1) - i11;
            sequence = i12 % 128;
            int i13 = i12 % 2;
            int i14 = lastSequence;
            int i15 = i14 | 0xd;
            int i16 = i15 << 1;
            int i17 = -(~(i14 & 0xd) & i15);
            int i18 = (i16 & i17) + (i17 | i16);
            sequence = i18 % 128;
            int i19 = i18 % 2;
            i9 = 1;
        }
        parcel.writeInt(i9);
        // These two ints must stay after the flag and in this order. Reordering them here without
        // also changing the Parcel constructor would shift the fields on restore.
        parcel.writeInt(this.brandExtraJets);
        parcel.writeInt(this.brandThankReward);
        int i10 = sequence;
        int i11 = i10 & ~0x55 | ~i10 & 0x55;
        int i12 = -(-((i10 & 0x55) << 1));
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        lastSequence = i13 % 128;
        if ((i13 % 2 == 0 ? 1 : i8) != 1) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
