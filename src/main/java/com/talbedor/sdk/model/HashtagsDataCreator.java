/*
 * Parcel creator for HashtagsData. createFromParcel passes the parcel to createItem, which runs
 * the protected HashtagsData Parcel constructor, and newArray passes the size to createArray. Each
 * method also advances this class's own static sequence and lastSequence; neither value decides
 * what is returned.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class HashtagsDataCreator implements Parcelable.Creator {

    // Call counters updated by every method; some values lead to a null dereference.
    private static int sequence = 1;
    private static int lastSequence;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = lastSequence;
        int i1 = i & 0x5f;
        int i2 = -(-(i ^ 0x5f | i1));
        // i3 reduces to lastSequence + 0x5f. Each branch calls createItem once, so the parcel is
        // read exactly once on either path.
        int i3 = (i1 & i2) + (i2 | i1);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            return createItem(parcel);
        }
        HashtagsData item = createItem(parcel);
        return item;
    }

    @Override
    public final Object[] newArray(int i) {
        int i1 = lastSequence;
        int i2 = i1 ^ 0x63;
        int i3 = (i1 & 0x63 | i2) << 1;
        int i4 = -i2;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        sequence = i5 % 128;
        HashtagsData[] items;
        // Both branches make the same createArray call with the same size.
        if ((i5 % 2 != 0 ? 76 : 48) != 48) {
            items = createArray(i);
        } else {
            items = createArray(i);
        }
        int i6 = sequence;
        int i7 = i6 & 0x69;
        int i8 = i7 + (i6 ^ 0x69 | i7);
        lastSequence = i8 % 128;
        if (i8 % 2 == 0) {
        }
        return items;
    }

    public final HashtagsData createItem(Parcel parcel) {
        HashtagsData item = new HashtagsData(parcel);
        int i = sequence;
        int i1 = i & 0x23;
        int i2 = (i | 0x23) & ~i1;
        int i3 = -(-(i1 << 1));
        // i4 reduces to sequence + 0x23.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        lastSequence = i4 % 128;
        if ((i4 % 2 == 0 ? 99 : 40) != 40) {
        }
        return item;
    }

    public final HashtagsData[] createArray(int i) {
        int i1 = sequence;
        int i2 = i1 & ~0x4d | ~i1 & 0x4d;
        int i3 = -(-((i1 & 0x4d) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastSequence = i4 % 128;
        int i5 = i4 % 2;
        // The slots start as null; a negative size throws NegativeArraySizeException.
        HashtagsData[] items = new HashtagsData[i];
        int i6 = lastSequence;
        int i7 = (i6 ^ 0xd) + ((i6 & 0xd) << 1);
        sequence = i7 % 128;
        if (i7 % 2 != 0) {
        }
        return items;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
