/*
 * Loads one page of the following feed by since id and page number. A successful page 1 is also
 * kept locally.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.FeedRequest
import com.sylefen.mobile.rest.app.respone.PagingFeed
import io.reactivex.Single

class GetFollowingPostUseCase(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PagingFeed, FeedRequest?>(threadExecutor, postExecutionThread) {

    override fun single(request: FeedRequest?): Single<PagingFeed> {
        // A null request fails the Single rather than throwing, so callers see it through onError.
        request ?: return Single.error(Exception("Parameter is null"))

        // The store runs before the response reaches subscribers, and a failed request stores
        // nothing.
        return feedRepository.getFollowingFeeds(request.sinceId, request.page)
            .doOnSuccess { response ->
                if (request.page == 1) {
                    // Only page 1 is stored, so later pages never replace the locally kept first
                    // page.
                    feedRepository.storeFirstPageFollowingFeed(response.feedList)
                }
            }
    }
}
