package com.alvevo.lib.thirdparty.facebook

import com.facebook.AccessToken
import com.facebook.FacebookException
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables

/**
 * Refreshes the current Facebook access token with Facebook and emits the refreshed token; fails
 * when Facebook refuses the refresh or there is no token to refresh.
 */
class AccessTokenSyncObservable : Single<AccessToken>() {

    override fun subscribeActual(observer: SingleObserver<in AccessToken>) {
        // This disposable only marks disposal: the refresh itself is not cancelled, and its result
        // is simply dropped.
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)
        AccessToken.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback {
            override fun OnTokenRefreshed(accessToken: AccessToken?) {
                // Both callbacks check disposal so that a disposed observer receives no event.
                if (disposable.isDisposed) return
                if (accessToken != null) {
                    observer.onSuccess(accessToken)
                } else {
                    // A refresh that yields no token becomes an error, because a Single cannot
                    // emit null.
                    observer.onError(FacebookException("No access token to refresh"))
                }
            }

            override fun OnTokenRefreshFailed(exception: FacebookException?) {
                if (!disposable.isDisposed) {
                    observer.onError(exception ?: FacebookException("Access token refresh failed"))
                }
            }
        })
    }
}
