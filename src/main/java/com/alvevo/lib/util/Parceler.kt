package com.alvevo.lib.util

import android.os.Parcel
import io.realm.RealmList

/**
 * Parcels RealmLists: the size, then each item written as a parcel value (a Parcelable model
 * keeps its own layout).
 */
object Parceler {

    @JvmStatic
    fun <T> readRealmList(parcel: Parcel, clazz: Class<T>): RealmList<T> {
        val size = parcel.readInt()
        val list = RealmList<T>()
        for (i in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            list.add(parcel.readValue(clazz.classLoader) as T)
        }
        return list
    }

    @JvmStatic
    fun <T> writeRealmList(parcel: Parcel, list: RealmList<T>) {
        parcel.writeInt(list.size)
        list.forEach { parcel.writeValue(it) }
    }
}
