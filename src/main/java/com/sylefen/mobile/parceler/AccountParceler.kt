/*
 * Lets @Parcelize classes store a RealmList of Account by sending both directions through the
 * shared Parceler helper, which is told to rebuild Account entries when reading.
 */
package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.account.Account

import io.realm.RealmList


object AccountParceler : kotlinx.android.parcel.Parceler<RealmList<Account>> {

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<RealmList<Account>> = arrayOfNulls<RealmList<Account>>(size) as Array<RealmList<Account>>

  override fun create(parcel: Parcel): RealmList<Account> {
    return Parceler.readRealmList(parcel, Account::class.java)
  }

  override fun RealmList<Account>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

  /**
   * The extension write above compiles to the same JVM signature as this overload, so the explicit
   * JVM name keeps the two from clashing.
   */
  @JvmName("writeList")
  fun write(list: RealmList<Account>?, parcel: Parcel, flags: Int) = Parceler.writeRealmList(parcel, list)

}
