/*
 * Forwards the given User to the repository's unfollow call and returns that Single unchanged.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.user.User

import io.reactivex.Single

class UnfollowUseCase(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<User, User>(threadExecutor, postExecutionThread) {

    /**
     * A null User throws NullPointerException on the caller's thread instead of producing an error
     * Single.
     */
    override fun single(params: User?): Single<User> = userRepository.unfollow(params!!)
}
