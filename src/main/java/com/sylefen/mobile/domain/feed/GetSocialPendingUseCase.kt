/*
 * Fetches one page of pending social items by since id and page, and returns the repository's
 * Single without storing anything.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.FeedRequest
import com.sylefen.mobile.rest.app.respone.PagingFeed
import io.reactivex.Single

class GetSocialPendingUseCase(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PagingFeed, FeedRequest?>(threadExecutor, postExecutionThread) {

    override fun single(request: FeedRequest?): Single<PagingFeed> {
        // A null request yields an error Single, so the repository is never called without a since
        // id and page.
        request ?: return Single.error(Exception("Parameter is null"))
        return feedRepository.getSocialPending(request.sinceId, request.page)
    }
}
