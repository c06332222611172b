/*
 * Checks every API response after it returns and reacts to three status codes. A 401 blocks the
 * device and opens the suspension screen. A 403 sends a logged-in user back to login and signals
 * the login-detection view model. A 450 reads a URL from the body and opens registration
 * confirmation. The response is always returned unchanged.
 */
package com.sylefen.mobile.rest.app.interceptor

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity
import com.sylefen.mobile.presentation.LoginDetectionViewModel
import com.sylefen.mobile.rest.app.respone.UrlEnvelope
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.DeviceContext
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiErrorInterceptor(
        private val context: Context,
        private val deviceContext: DeviceContext,
        private val preferences: PreferenceProvider,
        private val gson: Gson,
        private val intentFactory: IntentFactory,
        private val loginDetectionViewModel: LoginDetectionViewModel) : Interceptor {

    companion object {

        private const val UNAUTHORIZED = 401
        private const val FORBIDDEN = 403
        private const val COMPLETE_EMAIL = 450
    }

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        when (response.code()) {
            UNAUTHORIZED -> suspendUserAccess()
            FORBIDDEN -> purgeUserAccess()
            COMPLETE_EMAIL -> requestUpdateInfo(response)
        }

        // A 403 emits here even when no user is logged in, after purgeUserAccess has run.
        if (response.code() == FORBIDDEN) {
            loginDetectionViewModel.unauthorizedRequest.onNext(Unit)
        }

        return response
    }

    private fun suspendUserAccess() {
        // The blocked flag keeps repeated 401s from opening the suspension screen more than once.
        if (!deviceContext.isBlocked()) {
            deviceContext.blockDevice()
            context.startActivity(intentFactory.createSuspensionScreen(context, true))
        }
    }

    private fun purgeUserAccess() {
        // No login screen is started when no user is stored.
        if (preferences.getLoggedUser() != null) {
            context.startActivity(intentFactory.restartToLoginScreen(context, true))
        }
    }

    private fun requestUpdateInfo(response: Response) {
        // A peeked copy of the body is read and closed here, so on a 450 the caller can still read
        // the original body.
        response.body()?.let { response.peekBody(Long.MAX_VALUE) }?.use {
            try {
                val jsonReader = gson.newJsonReader(it.charStream())
                val parsed = gson.fromJson<UrlEnvelope>(jsonReader, UrlEnvelope::class.java)
                // This rejects bodies that have content after the first JSON value. A null result
                // skips this check, then fails on the url access below and ends up in the catch.
                if (parsed != null && jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) throw com.google.gson.JsonIOException("JSON document was not fully consumed.")

                val urlEnvelope = Primitives.wrap(UrlEnvelope::class.java).cast(parsed)
                ConfirmRegistrationActivity.startRestartIntent(context, urlEnvelope.url)
            } catch (error: Exception) {
                // Unparseable body: ignore and let the response pass through
            }
        }
    }


}
