/*
 * Serves the user's accounts from the local account store, and when that store is empty seeds it
 * from the logged-in user's saved account list.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.model.account.Account
import com.sylefen.mobile.model.account.AccountDao
import com.sylefen.mobile.storage.PreferenceProvider
import io.reactivex.Flowable
import io.reactivex.Single

@PerActivity
class AccountRepository
constructor(
        private val accountDao: AccountDao,
        private val preferenceProvider: PreferenceProvider
) : Repository {

    fun getAccounts(): Single<List<Account>> {
        // Reads eagerly at call time, not on subscription; with no logged user or no account list,
        // the Single still emits the empty list.
        var user = accountDao.getAccounts()
        if (user.isEmpty()) {
           // Fall back to the logged user's accounts and cache them locally
           user = preferenceProvider.getLoggedUser()?.accountList?.let {
                   accountDao.save(it)
           } ?: user
        }
        return Flowable.fromIterable(user)
                .toList()
    }

    fun save(accounts: List<Account>) = accountDao.store(accounts)
}
