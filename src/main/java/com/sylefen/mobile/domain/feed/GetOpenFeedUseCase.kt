/*
 * Loads one page of the open feed by since id and page number, and passes page 0 to the
 * repository's first-page following store.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.FeedRequest
import com.sylefen.mobile.rest.app.respone.PagingFeed
import io.reactivex.Single

class GetOpenFeedUseCase(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PagingFeed, FeedRequest?>(threadExecutor, postExecutionThread) {

    override fun single(param: FeedRequest?): Single<PagingFeed> {
        // Null parameters fail the Single instead of throwing.
        param ?: return Single.error(Exception("Parameter is null"))
        // Only a successful response for page 0 is stored; other pages are returned without being
        // stored.
        return feedRepository.getOpenFeed(param.sinceId, param.page)
            .doOnSuccess { response ->
                if (param.page == 0) {
                    feedRepository.storeFirstPageFollowingFeed(response.feedList)
                }
            }
    }
}
