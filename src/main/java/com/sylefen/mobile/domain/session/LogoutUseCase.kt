/*
 * Logs the user out by running three Completables in a fixed sequence: the repository logout, then
 * StopSessionUseCase, then EnableAppShortcutsUseCase with false.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase

import io.reactivex.Completable

class LogoutUseCase(private val stopSessionUseCase: StopSessionUseCase,
                    private val sessionRepository: SessionRepository,
                    private val enableAppShortcutsUseCase: EnableAppShortcutsUseCase,
                    threadExecutor: ThreadExecutor,
                    postExecutionThread: PostExecutionThread)
  : CompletableUseCase<Void?>(threadExecutor, postExecutionThread) {

  override fun completable(param: Void?): Completable {
    // andThen subscribes each step only after the previous one completes, so a failed logout skips
    // both the session stop and the shortcut call.
    return sessionRepository.logout().andThen(stopSessionUseCase.completable(null)).andThen(enableAppShortcutsUseCase.completable(false))
  }
}
