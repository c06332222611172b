/*
 * Loads a user and that user's cached posts and returns both as one pair in a Single. The lookups
 * are chained: the posts query starts only after the user arrives, and it is keyed by the user's
 * id rather than by the string passed in.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import io.reactivex.Single

class GetCacheUserProfileUseCase(private val userRepository: UserRepository,
                                 private val postRepository: PostRepository, threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread) : SingleUseCase<Pair<User, List<Post>>, String>(threadExecutor, postExecutionThread) {
    override fun single(username: String?): Single<Pair<User, List<Post>>> {
        return if (username != null) {
            userRepository.getUserById(username)
                    .flatMap { user ->
                        postRepository.getCachePostById(user.id!!).map { Pair(user, it) }
                    }
                    .subscribeOn(postExecutionThread.scheduler)
        } else {
            // A null username yields an error Single instead of throwing, so subscribers receive
            // it through onError.
            Single.error(Exception("Parameter is null"))
        }
    }
}
