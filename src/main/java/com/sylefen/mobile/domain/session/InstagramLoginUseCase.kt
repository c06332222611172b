/*
 * Signs a user in through Instagram and starts their session. A callable first logs the sign-up to
 * Firebase and may set the system-app flag. The social login then runs with the given string, any
 * returned user is stored as the logged user, and StartSessionUseCase's Completable finishes the
 * chain, so a failure at any step fails the whole Completable.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.util.getNullable
import com.alvevo.lib.util.ProductUtil
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.tracker.Firebase

import io.reactivex.Completable
import io.reactivex.Single

class InstagramLoginUseCase(private val firebase: Firebase,
                            private val preferenceProvider: PreferenceProvider,
                            private val productUtil: ProductUtil,
                            internal val sessionRepository: SessionRepository,
                            private val startSessionUseCase: StartSessionUseCase,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread) :
    CompletableUseCase<String>(threadExecutor, postExecutionThread) {

  override fun completable(param: String?): Completable {
    return Single.fromCallable {
      firebase.logInstagramSignUpEvent()
      // The flag is written once, when it is not yet set and the app came preinstalled.
      if (!preferenceProvider.isSystemApp() && productUtil.hasProductPreInstalled()) {
        preferenceProvider.setSystemApp(true)
      }
    }.flatMap {
      // param must not be null; a null param throws inside flatMap and surfaces as an error of the
      // Completable rather than a crash at the call site.
      return@flatMap sessionRepository.doSocialLogin("instagram", param!!)
    }.doOnSuccess {
      // When the login returns no user, nothing is stored and getNullable passes null on, so
      // StartSessionUseCase fails with its "Parameter is null" error.
      it.ifPresent {
        sessionRepository.setLoggedUser(it)
      }
    }.flatMapCompletable {
      return@flatMapCompletable startSessionUseCase.completable(it.getNullable())
    }

  }

}
