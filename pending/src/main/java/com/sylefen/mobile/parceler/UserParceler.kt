package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.user.User

import io.realm.RealmList

import kotlinx.a.a.a_2

/**
 * Parcels a RealmList of User using Parceler; create and write must agree on layout.
 */
object UserParceler : a_2<RealmList<User>> {

  override fun newArray(size: Int): Array<RealmList<User>?> = a_2.a_3.a()

  override fun create(parcel: Parcel): RealmList<User> {
    return Parceler.readRealmList(parcel, User::class.java)
  }

  /**
   * Must mirror create, which rebuilds entries as User.
   */
  override fun RealmList<User>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

}
