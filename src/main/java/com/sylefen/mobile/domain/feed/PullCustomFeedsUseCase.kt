/*
 * Pulls a page of custom feeds as a PagingFeed by forwarding keyed request parameters to the feed
 * repository. The SingleUseCase base receives the resulting Single together with the executor and
 * post-execution thread.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.respone.PagingFeed

import io.reactivex.Single

class PullCustomFeedsUseCase(private val feedRepository: FeedRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread)
    : SingleUseCase<PagingFeed, KeyedRequestParams>(threadExecutor, postExecutionThread) {
    override fun single(params: KeyedRequestParams?): Single<PagingFeed> {
        // Null parameters become a Single.error, so callers see the failure only when they
        // subscribe.
        return if (params == null)
            Single.error(Exception("Parameter is null"))
        else
            feedRepository.getCustomFeeds(params)
    }
}
