/*
 * Requests Facebook publish permissions. When no token was passed in, it registers the granted
 * token with the server and saves the user that comes back. ignoreElement drops the result, so
 * callers see only completion or error.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.data.FacebookRepository
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.data.UserRepository
import io.reactivex.Completable
import io.reactivex.Single

class FacebookPublishPermissionUseCase(
    private val facebookRepository: FacebookRepository,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<String?>(threadExecutor, postExecutionThread) {

  override fun completable(fbAccessTokenMaybe: String?): Completable {
    return facebookRepository.requestPublishPermissions()
        .flatMap {
          // A non-null argument skips the server call and is emitted unchanged. If the
          // addSocialToken result holds no user, nothing is saved.
          if (fbAccessTokenMaybe == null) {
            sessionRepository.addSocialToken("facebook", it.accessToken.token)
                .doOnSuccess {
                  if (it.isPresent) {
                    userRepository.saveUser(it.get())
                  }
                }
          } else {
            Single.just(fbAccessTokenMaybe)
          }
        }
        .ignoreElement()
  }

}
