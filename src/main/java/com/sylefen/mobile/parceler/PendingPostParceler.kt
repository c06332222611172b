/*
 * Adapts a RealmList of PendingPost to @Parcelize by passing writes to the shared Parceler helper
 * and reading back with PendingPost named as the element class.
 */
package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.post.PendingPost

import io.realm.RealmList


object PendingPostParceler : kotlinx.android.parcel.Parceler<RealmList<PendingPost>> {

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<RealmList<PendingPost>> = arrayOfNulls<RealmList<PendingPost>>(size) as Array<RealmList<PendingPost>>

  override fun create(parcel: Parcel): RealmList<PendingPost> {
    return Parceler.readRealmList(parcel, PendingPost::class.java)
  }

  override fun RealmList<PendingPost>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

  /**
   * The JVM name is needed because the receiver of the extension write becomes its first
   * parameter, giving both methods the signature write(RealmList, Parcel, int).
   */
  @JvmName("writeList")
  fun write(list: RealmList<PendingPost>?, parcel: Parcel, flags: Int) = Parceler.writeRealmList(parcel, list)

}
