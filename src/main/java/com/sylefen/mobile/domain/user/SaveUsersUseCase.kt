/*
 * Copies a list of Users through the repository and emits the result, deferring the call until the
 * Single is subscribed on the post-execution thread's scheduler.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.user.User

import io.reactivex.Single

class SaveUsersUseCase(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<List<User>, List<User>>(threadExecutor, postExecutionThread) {

    override fun single(params: List<User>?): Single<List<User>> {
        // A null list is reported as an error Single instead of being thrown.
        if (params == null) {
            return Single.error<List<User>>(Exception("Parameter is null"))
        } else {
            // fromCallable delays copyUsers until subscription, and any exception it throws
            // reaches the subscriber as an error.
            return Single.fromCallable { userRepository.copyUsers(params) }
                    .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
