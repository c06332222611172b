/*
 * Reads the first page of the following feed from FeedRepository and wraps it in a Single.
 * fromCallable defers the repository call until subscription, so nothing is read when single is
 * called.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.model.post.Post
import io.reactivex.Single

class GetCacheFollowingPostUseCase(private val feedRepository: FeedRepository, threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread) : SingleUseCase<List<Post>, Void>(threadExecutor, postExecutionThread) {
    override fun single(v: Void?): Single<List<Post>> {
        return Single.fromCallable { feedRepository.getFirstPageFollowingFeed() }.subscribeOn(postExecutionThread.scheduler)
    }
}
