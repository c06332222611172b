/*
 * Exchanges a Twitter verifier for an access token string by passing it to TwitterRepository,
 * wrapped as a SingleUseCase.
 */
package com.alvevo.lib.domain

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.TwitterRepository

import io.reactivex.Single

class GetTwitterAccessTokenUseCase(
    private val twitterRepository: TwitterRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, TwitterRepository.TwitterVerifier?>(threadExecutor, postExecutionThread) {

  override fun single(verifier: TwitterRepository.TwitterVerifier?): Single<String> {
    // A null verifier fails the Single with an error instead of reaching the repository.
    if (verifier == null) return Single.error(Exception("Parameter is null"))
    return twitterRepository.getAccessToken(verifier)
  }
}
