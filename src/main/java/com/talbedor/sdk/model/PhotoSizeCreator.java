/*
 * Parcel creator for PhotoSize. createFromParcel delegates to createItem, which runs the protected
 * PhotoSize Parcel constructor, and newArray delegates to createArray. Each method also updates
 * this class's own static lastSequence and sequence, which do not change what is returned.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoSizeCreator implements Parcelable.Creator {

    // Call counters updated by every method; some values lead to a null dereference.
    private static int lastSequence;
    private static int sequence = 1;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = lastSequence;
        int i1 = i & 0x2d;
        int i2 = (i | 0x2d) & ~i1;
        int i3 = -(-(i1 << 1));
        // i4 reduces to lastSequence + 0x2d.
        int i4 = (i2 & i3) + (i2 | i3);
        sequence = i4 % 128;
        int i5 = i4 % 2;
        PhotoSize photoSize = createItem(parcel);
        int i6 = lastSequence;
        int i7 = i6 & 0x67;
        int i8 = -(-(i6 ^ 0x67 | i7));
        // i9 is lastSequence + 0x67, where lastSequence is the value createItem has just stored,
        // so the order of these calls decides the final sequence.
        int i9 = (i7 & i8) + (i8 | i7);
        sequence = i9 % 128;
        if (i9 % 2 != 0) {
        }
        return photoSize;
    }

    @Override
    public final Object[] newArray(int i) {
        int i1 = sequence;
        int i2 = i1 & 0x13;
        int i3 = (i1 ^ 0x13 | i2) << 1;
        int i4 = -((i1 | 0x13) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        lastSequence = i5 % 128;
        int i6 = i5 % 2;
        PhotoSize[] photoSizeArr = createArray(i);
        int i7 = sequence + 49 - 1;
        // i8 is i7 - 1, so lastSequence ends as sequence + 47, reduced modulo 128.
        int i8 = ((i7 | 0xffffffff) << 1) - ~i7;
        lastSequence = i8 % 128;
        if ((i8 % 2 == 0 ? 43 : 11) != 11) {
            return photoSizeArr;
        }
        return photoSizeArr;
    }

    public final PhotoSize createItem(Parcel parcel) {
        PhotoSize photoSize = new PhotoSize(parcel);
        int i = sequence;
        int i1 = ((i | 0x27) << 1) - (i ^ 0x27);
        lastSequence = i1 % 128;
        if (i1 % 2 == 0) {
        }
        return photoSize;
    }

    public final PhotoSize[] createArray(int i) {
        int i1 = lastSequence;
        int i2 = i1 & ~0x75 | ~i1 & 0x75;
        int i3 = -(-((i1 & 0x75) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        sequence = i4 % 128;
        int i5 = i4 % 2;
        // The slots start as null; a negative size throws NegativeArraySizeException.
        PhotoSize[] photoSizeArr = new PhotoSize[i];
        int i6 = sequence;
        int i7 = ((i6 | 0x65) << 1) - (i6 ^ 0x65);
        lastSequence = i7 % 128;
        if ((i7 % 2 == 0 ? 64 : 62) != 64) {
        }
        return photoSizeArr;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
