/*
 * Reads a post by id from the local origin only, with no remote fetch and no error mapping, so a
 * failing local read reaches the subscriber as the repository's own error.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post
import io.reactivex.Single

class FindPostCacheUseCase(
    private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : SingleUseCase<Post, String>(threadExecutor, postExecutionThread) {

    /**
     * A null id fails at once with a plain Exception; the read is subscribed on the post-execution
     * thread's scheduler.
     */
    override fun single(parameter: String?): Single<Post> {
        return if (parameter == null) {
            Single.error(Exception("Parameter is null"))
        } else {
            postRepository
                .getPost(parameter, Repository.Origin.LOCAL)
                .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
