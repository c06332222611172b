/*
 * Closes the Realm instance held by the RealmManager, reading it when the Completable is
 * subscribed rather than at construction.
 */
package com.sylefen.mobile.domain.realm

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.storage.RealmManager
import io.reactivex.Completable

class CloseRealmUseCase(private val realmManager: RealmManager,
    threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

  override fun completable(ignore: Unit?): Completable {
    return Completable
        .fromAction { realmManager.realmInstance.close() }
        .subscribeOn(postExecutionThread.scheduler)
  }

}
