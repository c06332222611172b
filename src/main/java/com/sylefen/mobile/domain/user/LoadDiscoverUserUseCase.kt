/*
 * Wraps the repository's discover-user lookup as a single-result use case, passing the list of
 * strings straight through and subscribing on the scheduler exposed by the post-execution thread.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.user.User

import io.reactivex.Single

class LoadDiscoverUserUseCase(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<List<User>, List<String>>(threadExecutor, postExecutionThread) {

    /**
     * A null list throws NullPointerException as soon as this is called, before any Single exists.
     */
    override fun single(params: List<String>?): Single<List<User>> = userRepository.loadDiscoverUser(params!!)
            .subscribeOn(postExecutionThread.scheduler)
}
