/*
 * Wraps the Facebook SDK login flow in RxJava Singles, one asking for read permissions and one for
 * publish permissions. Nothing happens until a Single is subscribed. Each subscription then
 * registers a new callback with the shared CallbackManager and starts the login from the given
 * activity. The result reaches that callback only when the activity forwards its activity results
 * to the same CallbackManager. On success the new token becomes the current AccessToken. A denied
 * required permission, a cancellation or an SDK error each end the Single with an error.
 */
package com.alvevo.lib.data

import android.app.Activity
import com.alvevo.lib.error.CoreLoginException
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FacebookRepository(private val activity: Activity, private val callbackManager: CallbackManager) {

    companion object {

        private val readPermission = listOf(
                "user_friends",
                "user_birthday",
                "public_profile",
                "email"
        )

        /**
         * Only email is mandatory, so denying friends, birthday or profile still lets the read
         * login succeed.
         */
        private val requiredReadPermission = setOf("email")

        private val publishPermission = listOf("publish_actions")
    }

    fun requestReadPermissions(): Single<LoginResult> {
        val single = Single.create { emitter: SingleEmitter<LoginResult> ->
            val facebookCallback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Checks only the permissions denied in this login; for example, denying email
                    // here yields CoreLoginException.
                    result.recentlyDeniedPermissions.any { requiredReadPermission.contains(it) }.let {
                        //Denies required permission
                        if (it) {
                            emitter.onError(CoreLoginException("Denied facebook permission"))
                            // Returns from onSuccess, so a denied login never sets the token or
                            // emits success.
                            return
                        }

                        val accessToken = result.accessToken
                        // The token is made current before emitting, so subscribers already see it
                        // as the current AccessToken.
                        AccessToken.setCurrentAccessToken(accessToken)

                        emitter.onSuccess(result)
                    }

                }

                override fun onCancel() {
                    // Cancellation is reported as an InterruptedException error, not as a separate
                    // result.
                    emitter.onError(InterruptedException())
                }

                override fun onError(error: FacebookException) {
                    emitter.onError(error)
                }
            }
            // The callback is registered before the login starts, so the result it delivers has a
            // receiver.
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
            LoginManager.getInstance().logInWithReadPermissions(activity, readPermission)
        }

        return single
    }

    fun requestPublishPermissions(): Single<LoginResult> {
        val single = Single.create { emitter: SingleEmitter<LoginResult> ->
            val facebookCallback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    //Denies publish permission
                    if (result.recentlyDeniedPermissions.any { publishPermission.contains(it) }) {
                        emitter.onError(CoreLoginException("Denied facebook permission"))
                        return
                    }

                    val accessToken = result.accessToken
                    AccessToken.setCurrentAccessToken(accessToken)

                    emitter.onSuccess(result)
                }

                // As with read login, a cancel surfaces as an InterruptedException error.
                override fun onCancel() {
                    emitter.onError(InterruptedException())
                }

                override fun onError(error: FacebookException) {
                    emitter.onError(error)
                }
            }
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
            LoginManager.getInstance().logInWithPublishPermissions(activity, publishPermission)
        }

        return single
    }

}
