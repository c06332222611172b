/*
 * Passes a RealmList of User through a Parcel for @Parcelize, using the shared Parceler helper
 * with User as the element class on read.
 */
package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.user.User

import io.realm.RealmList


object UserParceler : kotlinx.android.parcel.Parceler<RealmList<User>> {

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<RealmList<User>> = arrayOfNulls<RealmList<User>>(size) as Array<RealmList<User>>

  override fun create(parcel: Parcel): RealmList<User> {
    return Parceler.readRealmList(parcel, User::class.java)
  }

  override fun RealmList<User>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

  /**
   * The name writeList avoids a JVM signature clash with the extension write.
   */
  @JvmName("writeList")
  fun write(list: RealmList<User>?, parcel: Parcel, flags: Int) = Parceler.writeRealmList(parcel, list)

}
