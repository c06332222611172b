package com.sylefen.mobile.parceler

import android.os.Parcel

import com.alvevo.lib.util.Parceler
import com.sylefen.mobile.model.account.Account

import io.realm.RealmList

import kotlinx.a.a.a_2

/**
 * Reads and writes a RealmList of Account through the shared Parceler helper, so both directions
 * must stay symmetric.
 */
object AccountParceler : a_2<RealmList<Account>> {

  override fun newArray(size: Int): Array<RealmList<Account>?> = a_2.a_3.a()

  override fun create(parcel: Parcel): RealmList<Account> {
    return Parceler.readRealmList(parcel, Account::class.java)
  }

  /**
   * Writes only the list contents; create must read them back in the same order.
   */
  override fun RealmList<Account>.write(parcel: Parcel, flags: Int) {
    Parceler.writeRealmList(parcel, this)
  }

}
