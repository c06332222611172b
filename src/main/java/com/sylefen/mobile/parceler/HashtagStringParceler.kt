/*
 * Carries a RealmList of HashtagString across a Parcel for @Parcelize: writes go to
 * Parceler.writeRealmList, and reads go to readRealmList with HashtagString as the element class.
 */
package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.HashtagString

import io.realm.RealmList


object HashtagStringParceler : kotlinx.android.parcel.Parceler<RealmList<HashtagString>> {

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<RealmList<HashtagString>> = arrayOfNulls<RealmList<HashtagString>>(size) as Array<RealmList<HashtagString>>

  override fun create(parcel: Parcel): RealmList<HashtagString> {
    return Parceler.readRealmList(parcel, HashtagString::class.java)
  }

  override fun RealmList<HashtagString>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

  /**
   * The extension write compiles to write(RealmList, Parcel, int) on the JVM, the same signature
   * as this method, so this one is renamed writeList.
   */
  @JvmName("writeList")
  fun write(list: RealmList<HashtagString>?, parcel: Parcel, flags: Int) = Parceler.writeRealmList(parcel, list)

}
