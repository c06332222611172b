/*
 * Parcel creator for CameraData. createFromParcel delegates to createItem, which runs the
 * protected CameraData Parcel constructor, and newArray delegates to createArray. Both paths also
 * advance this class's own static sequence and lastSequence, which are separate from the pair in
 * CameraData.
 */
package com.talbedor.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CameraDataCreator implements Parcelable.Creator {

    // Call counters updated by every method; some values lead to a null dereference.
    private static int sequence = 1;
    private static int lastSequence;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = lastSequence;
        int i1 = ((i ^ 0x43 | i & 0x43) << 1) - ~-(~i & 0x43 | i & ~0x43) - 1;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
        }
        // The parcel's read position moves past the URL and the nested PhotoSize here, so the
        // caller receives a fully restored item.
        CameraData item = createItem(parcel);
        int i2 = lastSequence;
        int i3 = (i2 & 0x13) + (i2 | 0x13);
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
        }
        return item;
    }

    @Override
    public final Object[] newArray(int i) {
        int i1 = sequence;
        int i2 = i1 | 0x63;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 0x63) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        lastSequence = i5 % 128;
        int i6 = i5 % 2;
        CameraData[] items = createArray(i);
        int i7 = lastSequence + 81;
        sequence = i7 % 128;
        if ((i7 % 2 != 0 ? 1 : 0) != 0) {
        }
        return items;
    }

    public final CameraData createItem(Parcel parcel) {
        CameraData item = new CameraData(parcel);
        int i = lastSequence;
        int i1 = i & ~1 | ~i & 1;
        int i2 = (i & 1) << 1;
        // i3 reduces to lastSequence + 1.
        int i3 = (i1 & i2) + (i2 | i1);
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return item;
        }
        return item;
    }

    public final CameraData[] createArray(int i) {
        int i1 = sequence + 91;
        lastSequence = i1 % 128;
        // Both branches allocate an array of i null slots; a negative i throws
        // NegativeArraySizeException.
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            return new CameraData[i];
        }
        CameraData[] items = new CameraData[i];
        return items;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
