/*
 * Checks whether the Facebook access token has changed by comparing a digest of the token from
 * AccessTokenSyncObservable with the digest kept in PreferenceProvider. The Maybe emits the synced
 * token only when the two digests differ, and otherwise completes empty.
 */
package com.sylefen.mobile.domain.session

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.MaybeUseCase
import com.alvevo.lib.thirdparty.facebook.AccessTokenSyncObservable
import com.facebook.AccessToken
import com.sylefen.mobile.libs.facebook.AccessTokenUtil
import com.sylefen.mobile.storage.PreferenceProvider

import io.reactivex.Maybe

class FacebookRefreshTokenUseCase(private val preferenceProvider: PreferenceProvider,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread)
  : MaybeUseCase<AccessToken, Void?>(threadExecutor, postExecutionThread) {

  override fun maybe(param: Void?): Maybe<AccessToken> {
    // With no stored digest there is nothing to compare against, so the result completes empty
    // without subscribing to the sync source.
    if (preferenceProvider.getDigestFbAccessToken() == null) {
      return Maybe.empty()
    } else {
      // Emits the synced token only when it no longer matches the stored digest
      return AccessTokenSyncObservable().flatMapMaybe {
        // The stored digest is read again here, so the comparison uses its value at the time the
        // token arrives.
        if (AccessTokenUtil.digestToken(it) != preferenceProvider.getDigestFbAccessToken()) {
          return@flatMapMaybe Maybe.just(it)
        }
        return@flatMapMaybe Maybe.empty<AccessToken>()
      }
    }
  }

}
