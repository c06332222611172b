package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.HashtagString

import io.realm.RealmList

import kotlinx.a.a.a_2

/**
 * Parcels a RealmList of HashtagString; create and write both delegate to Parceler so the wire
 * format stays matched between them.
 */
object HashtagStringParceler : a_2<RealmList<HashtagString>> {

  override fun newArray(size: Int): Array<RealmList<HashtagString>?> = a_2.a_3.a()

  override fun create(parcel: Parcel): RealmList<HashtagString> {
    return Parceler.readRealmList(parcel, HashtagString::class.java)
  }

  /**
   * Any change here needs the same change in create, or unparcelling will read misaligned data.
   */
  override fun RealmList<HashtagString>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

}
