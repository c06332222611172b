/*
 * Reads Account rows from the Realm passed to the constructor; getAccounts returns every stored
 * account, unsorted.
 */
package com.sylefen.mobile.model.account

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass

import io.realm.Realm

@OpenClass
@PerActivity
class AccountDao
constructor(realm: Realm) : RealmDao<Account>(realm) {

    fun getAccounts(): List<Account> {
        return realm.where(Account::class.java).findAll()
    }

}
