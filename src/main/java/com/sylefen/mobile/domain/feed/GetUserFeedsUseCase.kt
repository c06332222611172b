/*
 * Fetches a user's feed as a ProfileResponse by passing keyed request parameters straight to the
 * feed repository. The thread executor and post-execution thread are only handed to the
 * SingleUseCase base, which receives the Single built here.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.response.ProfileResponse

import io.reactivex.Single

class GetUserFeedsUseCase(private val feedRepository: FeedRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : SingleUseCase<ProfileResponse, KeyedRequestParams>(threadExecutor, postExecutionThread) {

    override fun single(params: KeyedRequestParams?): Single<ProfileResponse> {
        // A null parameter yields a failed Single instead of a thrown exception, so the problem
        // reaches the subscriber's error path.
        return if (params == null)
            Single.error(Exception("Parameter is null"))
        else
            feedRepository.getUserFeeds(params)
    }
}
