/*
 * Subscribes to a post by its id through the post repository, always passing true as the second
 * argument.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.data.PostRepository
import io.reactivex.Completable

class SubscribeToPostUseCase(private val postRepository: PostRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread) : CompletableUseCase<String>(threadExecutor, postExecutionThread) {
    override fun completable(postId: String?): Completable {
        // A null id gives an error Completable instead of calling the repository.
        if (postId != null) {
            return postRepository.subscribeToPost(postId, true)
        }
        return Completable.error(Exception("Parameter is null"))
    }
}
