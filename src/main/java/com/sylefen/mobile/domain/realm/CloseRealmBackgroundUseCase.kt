/*
 * Closes the Realm instance passed to the constructor, but only on subscription, because
 * fromAction defers the close. No scheduler is set here, so the close runs on whatever thread
 * subscribes.
 */
package com.sylefen.mobile.domain.realm

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import io.reactivex.Completable
import io.realm.Realm

class CloseRealmBackgroundUseCase(private val realmInstance: Realm,
    threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

  override fun completable(ignore: Unit?): Completable {
    return Completable.fromAction { realmInstance.close() }
  }

}
