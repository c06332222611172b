/*
 * Adds credential, session, device and default headers to requests whose host matches the
 * configured endpoint, and leaves all other requests untouched. shouldIntercept decides whether a
 * request qualifies, and request builds the modified copy.
 */
package com.sylefen.mobile.rest.app.interceptor

import android.content.Context
import android.net.Uri
import com.alvevo.lib.rest.HeaderConstant
import com.sylefen.mobile.storage.PreferenceProvider
import com.talbedor.sdk.core.J8Client
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiRequestInterceptor(
        private val context: Context,
        private val preferences: PreferenceProvider,
        private val endpoint: String,
        private val deviceId: String) : Interceptor {

    companion object {
        private const val HEADER_USER = "X-User"
        private const val HEADER_PASSWORD = "X-Password"
        private const val HEADER_DEVICE_ID = "X-ID"
        private const val HEADER_JET8_SESSION_ID = "X-Jet8-Session-Id"
    }

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        var request = chain.request()
        request = request(request)
        return chain.proceed(request)
    }

    private fun request(request: Request): Request {
        if (!shouldIntercept(request))
            return request

        val logged = preferences.getLoggedUser()
        val constant = HeaderConstant(context)

        val requestBuilder = request.newBuilder()
        // Both id and token must be present; a stored user missing either one sends no credential
        // headers.
        val userId = logged?.id
        val userPassword = logged?.token

        // Add X-User and X-Password headers if user has logged in
        if (userId != null && userPassword != null) {
            requestBuilder.addHeader(HEADER_USER, userId)
            requestBuilder.addHeader(HEADER_PASSWORD, userPassword)
        }

        // Add X-Jet8-Session-Id header if a J8 session exists
        val jetId = J8Client.getJ8SessionId()
        if(jetId!=null){
            // The session header is added only while the J8 client reports a session id.
            requestBuilder.addHeader(HEADER_JET8_SESSION_ID, jetId)
        }

        // Add X-ID header
        requestBuilder.addHeader(HEADER_DEVICE_ID, deviceId)

        // Add default headers
        constant.getHeaders().forEach {
            // addHeader appends rather than replaces, so a header already on the request is sent
            // twice.
            requestBuilder.addHeader(it.first, it.second)
        }

        return requestBuilder.build()
    }

    private fun shouldIntercept(request: Request): Boolean {
        val requestedUrl = Uri.parse(request.url().toString())
        val endpointUrl = Uri.parse(endpoint)

        // Only hosts are compared, so scheme, port and path are ignored, and two URLs that both
        // lack a host also match.
        return (endpointUrl.host == requestedUrl.host)
    }
}
