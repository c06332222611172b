/*
 * Fetches a Twitter authorization from TwitterRepository as a SingleUseCase that needs no
 * parameter, so callers can only pass null.
 */
package com.alvevo.lib.domain

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.TwitterRepository

import io.reactivex.Single

class GetTwitterAuthUrlUseCase(
    private val twitterRepository: TwitterRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<TwitterRepository.TwitterAuthorization, Void?>(threadExecutor, postExecutionThread) {

  /**
   * Takes no input; the Void parameter only satisfies the SingleUseCase shape.
   */
  override fun single(unused: Void?): Single<TwitterRepository.TwitterAuthorization> {
    // The repository's Single is returned directly, so its results and errors reach the caller
    // unchanged.
    return twitterRepository.getAuthorizationUrl()
  }
}
