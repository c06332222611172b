/*
 * Fetches one page of venue feeds as a Single, passing the thread executor and post-execution
 * thread up to the SingleUseCase base. A null params argument becomes an error Single. Any other
 * request goes to the feed repository unchanged.
 */
package com.sylefen.mobile.domain.venue

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.respone.PagingFeed

import io.reactivex.Single

class PullVenueFeedsUseCase(
        private val feedRepository: FeedRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<PagingFeed, KeyedRequestParams>(threadExecutor, postExecutionThread) {

    override fun single(params: KeyedRequestParams?): Single<PagingFeed> {

        // A null request is reported through onError instead of being thrown, so subscribers
        // handle it like any other failure.
        if (params == null) {
            return Single.error(Exception("Parameter is null"))
        }
        return feedRepository.getVenueFeeds(params)
    }


}
