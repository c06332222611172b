/*
 * Requests Facebook read permissions and emits only the access token from the result, dropping the
 * rest of it.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.FacebookRepository
import com.facebook.AccessToken
import io.reactivex.Single

class FacebookReadPermissionUseCase(
    private val facebookRepository: FacebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<AccessToken, Void?>(threadExecutor, postExecutionThread) {

  override fun single(ignore: Void?): Single<AccessToken> {
    return facebookRepository.requestReadPermissions()
        .map { it.accessToken }
  }

}
