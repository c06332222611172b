/*
 * Validates an email address through the user repository and returns a Completable that completes
 * when the repository accepts it.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.UserRepository

import io.reactivex.Completable

class ValidateEmailUseCase(
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<String>(threadExecutor, postExecutionThread) {
    override fun completable(param: String?): Completable {
        // A null address gives an error Completable on subscription and never calls the
        // repository.
        return if (param == null) {
            Completable.error(Exception("Parameter is null"))
        } else {
            userRepository.validateEmail(param)
        }
    }
}
