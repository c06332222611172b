/*
 * Loads one page of likes for a user as a Users Single by forwarding the Request's userId and page
 * to the repository, with no scheduler set in this class.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.Request
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.entity.Users

import io.reactivex.Single

class LoadLikeUseCase(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<Users, Request>(threadExecutor, postExecutionThread) {

    override fun single(params: Request?): Single<Users> {
        // A null Request becomes an error Single rather than a thrown exception, so subscribers
        // see it in onError.
        if (params == null) {
            return Single.error<Users>(Exception("Parameter is null"))
        }
        return userRepository.loadLike(params.userId, params.page)
    }
}
