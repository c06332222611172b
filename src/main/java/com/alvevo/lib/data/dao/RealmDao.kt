/*
 * Base data-access class that writes Realm models in two ways. save copies items into the injected
 * realm inside a manual transaction and returns the managed copies. store inserts or updates
 * through a short-lived default Realm instance and returns nothing.
 */
package com.alvevo.lib.data.dao

import com.alvevo.lib.OpenClass

import io.realm.Realm
import io.realm.RealmModel

@OpenClass
abstract class RealmDao<T: RealmModel>(protected val realm: Realm) {

    /**
     * Opens a transaction on the injected realm and returns the managed copy; if the copy throws,
     * the transaction is cancelled.
     */
    fun save(item: T): T = saveInTransaction { realm.copyToRealmOrUpdate(item)!! }

    fun save(item: List<T>): List<T> = saveInTransaction { realm.copyToRealmOrUpdate(item) }

    /**
     * Commits only after copy returns. Any throwable cancels a still-open transaction and is then
     * rethrown.
     */
    private inline fun <R> saveInTransaction(copy: () -> R): R {
        realm.beginTransaction()
        try {
            return copy().apply {
                realm.commitTransaction()
            }
        } catch (e: Throwable) {
            if (realm.isInTransaction) realm.cancelTransaction()
            throw e
        }
    }

    fun store(item: T) {
        runTransaction(Realm.Transaction { realm ->
            realm.insertOrUpdate(item)
        })
    }

    fun store(itemList: List<T>) {
        runTransaction(Realm.Transaction { realm ->
            realm.insertOrUpdate(itemList)
        })
    }

    /**
     * use closes the default instance after executeTransaction, even when it throws.
     */
    protected fun runTransaction(transaction: Realm.Transaction) = Realm.getDefaultInstance().use {
        it.executeTransaction(transaction)
    }
}
