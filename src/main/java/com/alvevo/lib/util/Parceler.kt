package com.alvevo.lib.util

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList

/**
 * Parcels a RealmList as a count (-1 for null) followed by its entries, each written with its class
 * name so the reader can rebuild it through that class's CREATOR.
 */
object Parceler {

    @JvmStatic
    fun <T : Parcelable> readRealmList(parcel: Parcel, clazz: Class<T>): RealmList<T> {
        val list = RealmList<T>()
        // A -1 count makes the loop run zero times, so null comes back as an empty list.
        val size = parcel.readInt()
        for (i in 0 until size) {
            // Entries that read as null are skipped.
            parcel.readParcelable<T>(clazz.classLoader)?.let { list.add(it) }
        }
        return list
    }

    @JvmStatic
    fun <T : Parcelable> writeRealmList(parcel: Parcel, list: List<T>?) {
        if (list == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(list.size)
        // Each entry carries its class name, which the reader resolves through clazz's class
        // loader.
        list.forEach { parcel.writeParcelable(it, 0) }
    }
}
