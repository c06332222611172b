/*
 * Persists the items of a Paged batch of posts through the post repository and emits the list that
 * savePosts returns. A null page fails the Single instead of throwing.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.libs.paginator.Paged
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post

import io.reactivex.Single

/**
 * SaveFeedsUseCase is used for storing all sort of feeds.
 */
class SaveFeedsUseCase(private val postRepository: PostRepository,
                       threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread)
        : SingleUseCase<List<Post>, Paged<Post>>(threadExecutor, postExecutionThread) {
    override fun single(param: Paged<Post>?): Single<List<Post>> {
        if (param == null)
            return Single.error(Exception("Parameter is null"))
        else {
            // fromCallable defers savePosts until subscription, and subscribeOn runs that save on
            // the post-execution thread's scheduler.
            return Single.fromCallable { postRepository.savePosts(param.items) }
                    .subscribeOn(postExecutionThread.scheduler)
        }
    }
}
