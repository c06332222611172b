/*
 * Base for classes that read and write one Realm model type, holding a Realm instance whose
 * opening and closing follow a lifecycle. When a Lifecycle is passed in, the controller observes
 * it; otherwise it creates its own registry, and the caller must call bind and then unbind to move
 * it to CREATED and DESTROYED, which reach onCreate and onDestroy. The save methods work on the
 * held realm, while doTransaction, store, runTransaction, runTransactionAsync and copyFromRealm
 * each open a default instance and close it when done.
 */
package com.sylefen.mobile.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import app.logging.AppLogger

import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.RealmList
import io.realm.RealmModel

abstract class BaseModelController<T : RealmModel> @JvmOverloads constructor(private val lifecycle: Lifecycle? = null) :
        LifecycleOwner, LifecycleObserver {

    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * Opened as soon as the controller is constructed, before the init block registers the
     * observer, so onCreate only replaces it after an earlier ON_DESTROY has closed it.
     */
    protected var realm: Realm = Realm.getDefaultInstance()

    init {
        observeLifecycle(lifecycle)
    }

    // Without an external lifecycle, the controller drives its own registry via bind()/unbind()
    private fun observeLifecycle(lifecycle: Lifecycle?) {
        if (lifecycle == null) {
            lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry?.addObserver(this)
        } else {
            lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLogger.log("start managing realm")
        if (realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        realm.close()
        AppLogger.log("stop managing realm")
    }

    fun bind() {
        if (lifecycle == null && lifecycleRegistry == null) {
            throw IllegalAccessError("You doesn't have lifecycle")
        }

        // Only a controller built without a Lifecycle may drive its own state, so bind throws when
        // one was passed in.
        if (lifecycle != null) {
            throw IllegalAccessError("You already have lifecycle, doesn't need to bind anymore")
        }

        // Marking the registry CREATED dispatches ON_CREATE to this observer, which runs onCreate.
        lifecycleRegistry?.run {
            markState(Lifecycle.State.CREATED)
        }
    }

    fun unbind() {
        if (lifecycle == null && lifecycleRegistry == null) {
            throw IllegalAccessError("You doesn't have lifecycle")
        }

        if (lifecycle != null) {
            throw IllegalAccessError("You already have lifecycle, doesn't need to bind anymore")
        }

        // Moving the registry to DESTROYED dispatches ON_DESTROY, which closes the held realm
        // through onDestroy.
        lifecycleRegistry?.run {
            markState(Lifecycle.State.DESTROYED)
        }
    }

    fun doTransaction(tx: Realm.Transaction) {
        Realm.getDefaultInstance().use { it.executeTransaction(tx) }
    }

    /**
     * The result is an unmanaged copy, so it stays readable after the temporary instance is closed
     * on the next lines.
     */
    fun copyFromRealm(itemRealm: T): T {
        val defaultInstance = Realm.getDefaultInstance()
        val item: T = defaultInstance.copyFromRealm(itemRealm)
        defaultInstance.close()
        return item
    }

    /**
     * Returns the managed object from the held realm, which is only valid until onDestroy closes
     * that realm.
     */
    fun save(item: T): T {
        realm.beginTransaction()
        val result: T = realm.copyToRealmOrUpdate(item)
        realm.commitTransaction()
        return result
    }

    fun save(itemList: List<T>): List<T> {
        realm.beginTransaction()
        val result: List<T> = realm.copyToRealmOrUpdate(itemList)
        realm.commitTransaction()
        return result
    }

    fun save(itemList: RealmList<T>): List<T> {
        realm.beginTransaction()
        val result: List<T> = realm.copyToRealmOrUpdate(itemList)
        realm.commitTransaction()
        return result
    }

    /**
     * insertOrUpdate returns nothing, so unlike save this gives the caller no managed object back.
     */
    fun store(item: T) {
        runTransaction(Realm.Transaction { realm -> realm.insertOrUpdate(item) })
    }

    fun store(itemList: List<T>) {
        runTransaction(Realm.Transaction { realm -> realm.insertOrUpdate(itemList) })
    }

    fun runTransaction(transaction: Realm.Transaction) {
        Realm.getDefaultInstance().use { it.executeTransaction(transaction) }
    }

    fun runTransactionAsync(transaction: Realm.Transaction): RealmAsyncTask {
        Realm.getDefaultInstance().use {
            return it.executeTransactionAsync(transaction)
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry as Lifecycle
    }
}
