/*
 * Holds a parcelable snapshot of a marketplace asset so it can be passed between Android
 * components. The asset constructor copies the scalar fields and turns tag and social-network
 * objects into lists of their names, putting mandatory networks into a second list as well.
 * writeToParcel and the Parcel constructor move the same ten fields in one fixed order, and
 * CREATOR rebuilds single objects and arrays through readData and createArray. The getters return
 * the stored values. Most methods also rewrite the static counters sSeed and sIndex, which no
 * stored or returned asset value depends on.
 */
package com.talbedor.sdk.core.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class J8MarketplaceAssetData implements Parcelable {
    /**
     * Shared by every instance and rewritten by the getters, describeContents, writeToParcel and
     * the static initializer; none of the asset data is taken from them.
     */
    private static int sSeed;
    private static int sIndex = 1;
    private final int id;
    private final int type;
    private final String url;
    private final String extension;
    private final String placeholder;
    /**
     * Holds the list that the source asset's getter returned, and is parcelled as a typed list of
     * parcelables.
     */
    private final List<J8MarketplaceBrandDescription> brandDescriptions;
    /**
     * The four string lists keep only names; the tag and network objects they came from are not
     * kept.
     */
    private final List<String> mandatoryTags;
    private final List<String> optionalTags;
    private final List<String> socialNetworkShare;
    private final List<String> mandatorySocialNetworkShare;

    /**
     * Builds from a live asset. Each hashtag collection becomes its getName() values in iteration
     * order, duplicates included; an empty source gives an empty list rather than null.
     */
    public J8MarketplaceAssetData(J8MarketplaceAsset asset) {
        this.id = asset.getId();
        this.type = asset.getType();
        this.url = asset.getUrl();
        this.extension = asset.getExtension();
        this.placeholder = asset.getPlaceholder();
        this.brandDescriptions = asset.getBrandDescriptions();
        this.mandatoryTags = new ArrayList<>();
        this.optionalTags = new ArrayList<>();
        this.socialNetworkShare = new ArrayList<>();
        this.mandatorySocialNetworkShare = new ArrayList<>();
        // The iterator is raw, so each element is cast, and an element of another class throws
        // ClassCastException.
        Iterator it = asset.getMandatoryHashtags().iterator();
        while (it.hasNext()) {
            this.mandatoryTags.add(((J8MarketplaceTag) it.next()).getName());
        }
        it = asset.getOptionalHashtags().iterator();
        while (it.hasNext()) {
            this.optionalTags.add(((J8MarketplaceTag) it.next()).getName());
        }
        // Every network name goes into socialNetworkShare, and mandatory ones also go into
        // mandatorySocialNetworkShare, so the second list is an ordered subset of the first. For
        // example, networks A (mandatory) and B (optional) give [A, B] and [A].
        it = asset.getSocialNetworks().iterator();
        while (it.hasNext()) {
            J8MarketplaceSocialNetwork next = (J8MarketplaceSocialNetwork) it.next();
            this.socialNetworkShare.add(next.getName());
            if (next.isMandatory()) {
                this.mandatorySocialNetworkShare.add(next.getName());
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, three strings, the typed brand
     * list, then the four string lists. Reordering either side shifts every later read and assigns
     * values to the wrong fields.
     */
    protected J8MarketplaceAssetData(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.extension = in.readString();
        this.placeholder = in.readString();
        // Each element is rebuilt by the brand description's own CREATOR, which has to read what
        // its writeToParcel wrote.
        this.brandDescriptions = in.createTypedArrayList(J8MarketplaceBrandDescription.CREATOR);
        this.mandatoryTags = in.createStringArrayList();
        this.optionalTags = in.createStringArrayList();
        this.socialNetworkShare = in.createStringArrayList();
        this.mandatorySocialNetworkShare = in.createStringArrayList();
    }

    /**
     * Used by Android to unparcel single objects and arrays. The sIndex and sSeed declared inside
     * this anonymous class hide the outer statics, so the counter updates in its methods change
     * only these two fields.
     */
    public static final Creator<J8MarketplaceAssetData> CREATOR = new Creator<J8MarketplaceAssetData>() {
        private int sIndex = 1;
        private int sSeed = 0;

        @Override
        public J8MarketplaceAssetData createFromParcel(Parcel in) {
            int i = sSeed;
            int i2 = (i ^ 8) + ((i & 8) << 1);
            int i3 = (i2 & ~0) + (i2 | -1);
            sIndex = i3 % 128;
            boolean z = i3 % 2 != 0;
            J8MarketplaceAssetData readData = readData(in);
            if (z) {
                return readData;
            }
            J8MarketplaceAssetData obj = null;
            obj.hashCode();
            return readData;
        }

        @Override
        public J8MarketplaceAssetData[] newArray(int size) {
            int i = sIndex;
            int i2 = i & 25;
            int i3 = ((i | 25) & (~i2)) + (i2 << 1);
            sSeed = i3 % 128;
            boolean z = i3 % 2 == 0;
            J8MarketplaceAssetData[] createArray = createArray(size);
            if (!z) {
                J8MarketplaceAssetData obj = null;
                obj.hashCode();
            }
            i = sIndex;
            i2 = i & 75;
            i3 = ((i ^ 75) | i2) << 1;
            int i4 = -((i | 75) & (~i2));
            i = (i3 ^ i4) + ((i3 & i4) << 1);
            sSeed = i % 128;
            if (i % 2 != 0) {
            }
            return createArray;
        }

        public J8MarketplaceAssetData readData(Parcel in) {
            // All field reading is delegated to the Parcel constructor, so the parcel must be
            // positioned at the start of this object's data.
            J8MarketplaceAssetData data = new J8MarketplaceAssetData(in);
            int i = sSeed;
            int i2 = i & 69;
            int i3 = (i | 69) & (~i2);
            int i4 = i2 << 1;
            i3 = (i3 ^ i4) + ((i4 & i3) << 1);
            sIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return data;
            }
            J8MarketplaceAssetData obj = null;
            obj.hashCode();
            return data;
        }

        public J8MarketplaceAssetData[] createArray(int size) {
            int i = sSeed;
            int i2 = i & 65;
            int i3 = i ^ 65;
            i3 |= i2;
            i3 = (i2 & i3) + (i2 | i3);
            sIndex = i3 % 128;
            if (i3 % 2 == 0) {
            }
            // Returns an array of null slots of the requested size; a negative size throws
            // NegativeArraySizeException.
            J8MarketplaceAssetData[] array = new J8MarketplaceAssetData[size];
            int i4 = sSeed;
            int i5 = i4 & 53;
            int i6 = ((i4 | 53) & (~i5)) + (i5 << 1);
            sIndex = i6 % 128;
            if (i6 % 2 == 0) {
                J8MarketplaceAssetData obj = null;
                obj.hashCode();
            }
            return array;
        }
    };

    static {
        // Runs once at class initialization: sSeed starts at 0, so i3 = (101 << 1) - 101 = 101 and
        // sIndex becomes 101; because 101 is odd, the branch is skipped.
        int i = sSeed;
        int i2 = i & 101;
        int i3 = (((i ^ 101) | i2) << 1) - ((i | 101) & (~i2));
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    @Override
    public final int describeContents() {
        int i = sSeed;
        int i2 = i & 105;
        int i3 = -(-(i | 105));
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = sSeed;
        int i2 = i & 41;
        int i3 = ((i2 | (i | 41)) << 1) - ((i | 41) ^ i2);
        sIndex = i3 % 128;
        if (i3 % 2 == 0) {
        }
        // This write order is the contract with the Parcel constructor, so any added field must be
        // read back at the same position there.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.extension);
        dest.writeString(this.placeholder);
        // Calls each brand description's writeToParcel; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.brandDescriptions);
        dest.writeStringList(this.mandatoryTags);
        dest.writeStringList(this.optionalTags);
        dest.writeStringList(this.socialNetworkShare);
        dest.writeStringList(this.mandatorySocialNetworkShare);
        i = sSeed;
        i2 = (i & ~103) | (~i & 103);
        int i4 = (i & 103) << 1;
        i2 = (i2 ^ i4) + ((i4 & i2) << 1);
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    /**
     * Returns the id from construction or unparcelling. If sIndex is still 101 from class
     * initialization, the first counter step gives (101 ^ 48) + ((101 & 48) << 1) - 1 = 85 + 64 -
     * 1 = 148, so sSeed becomes 20.
     */
    public final int getId() {
        int i = sIndex;
        int i2 = (i ^ 48) + ((i & 48) << 1) - 1;
        sSeed = i2 % 128;
        int i3 = i2 % 2;
        int id = this.id;
        int i4 = sIndex + 126 - 1;
        sSeed = i4 % 128;
        if (i4 % 2 == 0) {
        }
        return id;
    }

    /**
     * Returns the type. If sIndex is still 101, sSeed becomes (101 + 97) % 128 = 70.
     */
    public final int getType() {
        int i = sIndex + 97;
        sSeed = i % 128;
        int i2 = i % 2;
        int type = this.type;
        int i3 = sSeed;
        int i4 = i3 | 109;
        int i5 = (i4 << 1) - ~-(~(i3 & 109) & i4) - 1;
        sIndex = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return type;
    }

    /**
     * Returns the url as stored, which may be null if a null was parcelled.
     */
    public final String getUrl() {
        int i = sSeed;
        int i2 = (i ^ 12) + ((i & 12) << 1);
        int i3 = ((i2 | -1) << 1) - ~i2;
        sIndex = i3 % 128;
        String str = this.url;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = sIndex;
        int i5 = ((i4 | 119) << 1) - (i4 ^ 119);
        sSeed = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return str;
    }

    public final String getExtension() {
        int i = sSeed;
        int i2 = (i & 85) + (i | 85);
        sIndex = i2 % 128;
        boolean z = i2 % 2 != 0;
        String extension = this.extension;
        if (z) {
        }
        return extension;
    }

    public final String getPlaceholder() {
        int i = sSeed;
        int i2 = (i & ~17 | ~i & 17) - ~((i & 17) << 1) - 1;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        String placeholder = this.placeholder;
        int i4 = sSeed;
        int i5 = (i4 & 87) - ~-(-(i4 | 87)) - 1;
        sIndex = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return placeholder;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object and what it later
     * writes to a parcel.
     */
    public final List<J8MarketplaceBrandDescription> getBrandDescriptions() {
        int i = sSeed;
        int i2 = i & 23;
        int i3 = (i ^ 23) | i2;
        int i4 = (i2 & i3) + (i2 | i3);
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
        }
        List<J8MarketplaceBrandDescription> descriptions = this.brandDescriptions;
        int i5 = sSeed;
        int i6 = (i5 & 29) + (i5 | 29);
        sIndex = i6 % 128;
        boolean z = i6 % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return descriptions;
    }

    /**
     * Returns the internal mandatory tag list directly, not a copy.
     */
    public final List<String> getMandatoryTags() {
        int i = sIndex + 117;
        sSeed = i % 128;
        int i2 = i % 2;
        List<String> tags = this.mandatoryTags;
        int i3 = sIndex;
        int i4 = (i3 ^ 90) + ((i3 & 90) << 1);
        int i5 = ~i4 + ((i4 & ~0) << 1);
        sSeed = i5 % 128;
        if (i5 % 2 == 0) {
        }
        return tags;
    }

    /**
     * Returns the internal optional tag list directly, not a copy.
     */
    public final List<String> getOptionalTags() {
        int i = sIndex;
        int i2 = i & 67;
        int i3 = (((i ^ 67) | i2) << 1) - ~-((i | 67) & (~i2)) - 1;
        sSeed = i3 % 128;
        if (i3 % 2 == 0) {
        }
        return this.optionalTags;
    }

    /**
     * Lists every network name, both mandatory and optional.
     */
    public final List<String> getSocialNetworkShare() {
        int i = sIndex;
        int i2 = (i ^ 109) - ~-(-((i & 109) << 1)) - 1;
        sSeed = i2 % 128;
        List<String> shares = this.socialNetworkShare;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = sSeed;
        int i4 = i3 & 101;
        int i5 = -(-(i3 | 101));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        sIndex = i6 % 128;
        if (i6 % 2 != 0) {
        }
        return shares;
    }

    /**
     * Returns only the mandatory network names, in the same relative order they have in
     * getSocialNetworkShare.
     */
    public final List<String> getMandatorySocialNetworkShare() {
        int i = sSeed;
        int i2 = i & 73;
        int i3 = i2 + ((i ^ 73) | i2);
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
        }
        List<String> shares = this.mandatorySocialNetworkShare;
        int i4 = sSeed;
        int i5 = i4 & 113;
        int i6 = (i4 ^ 113) | i5;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        sIndex = i7 % 128;
        if (i7 % 2 != 0) {
        }
        return shares;
    }
}
