/*
 * Returns the cached posts for the given id string from PostRepository as a Single. A null
 * parameter throws NullPointerException from single itself, before any Single exists, rather than
 * arriving as an error signal.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post
import io.reactivex.Single

class GetCacheUserPostsUseCase(private val postRepository: PostRepository, threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread) : SingleUseCase<List<Post>, String>(threadExecutor, postExecutionThread) {

    override fun single(parameter: String?): Single<List<Post>> {
        return postRepository.getCachePostById(parameter!!).subscribeOn(postExecutionThread.scheduler)
    }
}
