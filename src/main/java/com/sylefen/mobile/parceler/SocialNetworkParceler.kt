/*
 * Handles a RealmList of SocialNetwork for @Parcelize through the shared Parceler helper, writing
 * the list and reading it back as SocialNetwork elements.
 */
package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.SocialNetwork

import io.realm.RealmList


object SocialNetworkParceler : kotlinx.android.parcel.Parceler<RealmList<SocialNetwork>> {

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<RealmList<SocialNetwork>> = arrayOfNulls<RealmList<SocialNetwork>>(size) as Array<RealmList<SocialNetwork>>

  override fun create(parcel: Parcel): RealmList<SocialNetwork> {
    return Parceler.readRealmList(parcel, SocialNetwork::class.java)
  }

  override fun RealmList<SocialNetwork>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

  /**
   * Renamed for the JVM so it does not collide with the extension write above, whose receiver
   * compiles into an identical first parameter.
   */
  @JvmName("writeList")
  fun write(list: RealmList<SocialNetwork>?, parcel: Parcel, flags: Int) = Parceler.writeRealmList(parcel, list)

}
