/*
 * Links a social account: it sends the provider and token to the session repository, then reloads
 * the user. It saves the returned account list only when that list contains the provider. The
 * token must be registered before updateUser runs, which the flatMap chain enforces.
 */
package com.sylefen.mobile.domain.account

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.AccountRepository
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.model.account.containProvider
import com.sylefen.mobile.storage.PreferenceProvider
import io.reactivex.Completable

class AddNewAccountUseCase(private val accountRepository: AccountRepository,
                           private val sessionRepository: SessionRepository,
                           private val preferenceProvider: PreferenceProvider,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
  : CompletableUseCase<AddNewAccountParam>(threadExecutor, postExecutionThread) {

  /**
   * param must not be null; a null throws here, when the Completable is built, not at
   * subscription.
   */
  override fun completable(param: AddNewAccountParam?): Completable {
    return sessionRepository.addSocialToken(param!!.provider, param.token)
        .flatMap { sessionRepository.updateUser() }
        .flatMapCompletable { response ->
          val accounts = response.user?.accountList
          // A null user, a null account list, or a list without the provider all take the error
          // branch.
          if (accounts != null && accounts.containProvider(param.provider)) {
            // The preference is written as soon as the response arrives, before the deferred save
            // runs.
            if (param.provider == "facebook") {
              // Store the Facebook token in preferences
              preferenceProvider.setDigestFbAccessToken(param.token)
            }

            // Save these accounts
            Completable.fromCallable { accountRepository.save(accounts) }
          } else {
            // The error ends the Completable, so subscribers get onError rather than onComplete.
            Completable.error(RuntimeException("Empty provider"))
          }
        }
  }

}
