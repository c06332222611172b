/*
 * Runs a feed search by passing mapped request parameters to the feed repository and returning its
 * ResponseSearch Single. The executor pair goes to the SingleUseCase base.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.MappedRequestParams
import com.sylefen.mobile.rest.app.respone.ResponseSearch

import io.reactivex.Single

class PullSearchFeedsUseCase(private val feedRepository: FeedRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread)
    : SingleUseCase<ResponseSearch, MappedRequestParams>(threadExecutor, postExecutionThread) {
    override fun single(params: MappedRequestParams?): Single<ResponseSearch> {
        // A null parameter is reported as a failed Single with a plain Exception instead of being
        // thrown from single().
        return if (params == null)
            Single.error(Exception("Parameter is null"))
        else
            feedRepository.getSearchFeeds(params)
    }
}
