/*
 * Logs in with a Facebook token and starts a session, in the same order as the email login but
 * under the "facebook" provider. After a successful login it also stores the access token of the
 * user's Facebook account. StartSessionUseCase then runs with the user, or with null when the
 * login returned none.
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

class FacebookLoginUseCase(private val firebase: Firebase,
    private val preferenceProvider: PreferenceProvider,
    private val productUtil: ProductUtil,
    private val sessionRepository: SessionRepository,
    private val startSessionUseCase: StartSessionUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
  : CompletableUseCase<String?>(threadExecutor, postExecutionThread) {

  override fun completable(token: String?): Completable {
    return Single
        .fromCallable {
          firebase.logFacebookSignUpEvent()

          if (!preferenceProvider.isSystemApp() && productUtil.hasProductPreInstalled()) {
            preferenceProvider.setSystemApp(true)
          }
        }
        .flatMap { sessionRepository.doSocialLogin("facebook", token!!) }
        .doOnSuccess {
          it.ifPresent {
            sessionRepository.setLoggedUser(it)
            // If accountList is null, nothing is stored. If several accounts have provider
            // "facebook", each one is written in turn and the last one's token remains.
            it.accountList?.forEach {
              if (it.provider == "facebook") {
                preferenceProvider.setDigestFbAccessToken(it.accessToken)
              }
            }
          }
        }
        .flatMapCompletable { startSessionUseCase.completable(it.getNullable()) }
  }

}
