/*
 * Logs in by email and starts a session, with each step run in order inside one Completable. First
 * a sign-up event is logged and the system-app flag may be set. Then the repository performs the
 * "email" social login, any returned user is stored as the logged user, and StartSessionUseCase
 * runs with that user or null.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.util.ProductUtil
import com.alvevo.lib.util.getNullable
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.tracker.Firebase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Use Case for logging in via Email
 */
class EmailLoginUseCase(private val firebase: Firebase,
    private val preferenceProvider: PreferenceProvider,
    private val productUtil: ProductUtil,
    private val sessionRepository: SessionRepository,
    private val startSessionUseCase: StartSessionUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
  : CompletableUseCase<String?>(threadExecutor, postExecutionThread) {

  override fun completable(email: String?): Completable {
    return Single
        .fromCallable {
          firebase.logEmailSignUpEvent()

          // The flag is written once, when it is not yet set and the app came preinstalled.
          if (!preferenceProvider.isSystemApp() && productUtil.hasProductPreInstalled()) {
            preferenceProvider.setSystemApp(true)
          }
        }
        .flatMap { sessionRepository.doSocialLogin("email", email!!) }
        .doOnSuccess { it.ifPresent { sessionRepository.setLoggedUser(it) } }
        .flatMapCompletable { startSessionUseCase.completable(it.getNullable()) }
  }

}
