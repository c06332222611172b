/*
 * Tells whether a user is logged in by returning the repository's logged user as an Optional,
 * through the asOptionalSingle extension.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.asOptionalSingle
import com.hadisatrio.optional.Optional
import io.reactivex.Single

class CheckSessionUseCase(
    private val sessionRepository: SessionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread)
  : SingleUseCase<Optional<User>, Void?>(threadExecutor, postExecutionThread) {

  override fun single(ignore: Void?): Single<Optional<User>> {
    // The Void? argument is ignored. Callers get an Optional<User> and need only its presence to
    // tell whether a session exists.
    return sessionRepository.getLoggedUser().asOptionalSingle()
  }

}
