/*
 * Runs an OAuth 1.0a login through a ScribeJava service that is built once from the given key,
 * secret and callback URL. getAuthorizationUrl fetches a request token and the URL the user must
 * open. Once the callback supplies a verifier, getAccessToken exchanges that request token and
 * verifier for an access token. Both are deferred Singles that do blocking network calls on
 * whatever scheduler subscribes.
 */
package com.alvevo.lib.data

import android.os.Parcel
import android.os.Parcelable
import com.github.scribejava.apis.TwitterApi
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.builder.api.DefaultApi10a
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

class TwitterRepository(twitterApiParam: TwitterApiParam) {

    private val twitterService: OAuth10aService

    init {
        // The endpoint choice from twitterApi() is fixed when the service is built, so changing
        // the property later has no effect on this instance.
        twitterService = ServiceBuilder(twitterApiParam.apiKey)
                .apiSecret(twitterApiParam.apiSecret)
                .callback(twitterApiParam.callbackUrl)
                .build(twitterApi())
    }

    //this is Old Authorization API
    fun getAuthorizationUrl(): Single<TwitterAuthorization> {
        return Single.fromCallable {
            // A new request token is fetched on every subscription, and only the token returned
            // alongside the URL can be paired with its verifier.
            val requestToken = twitterService.requestToken
            val authorizationUrl = twitterService.getAuthorizationUrl(requestToken)
            TwitterAuthorization(requestToken, authorizationUrl)
        }
    }

    fun getAccessToken(twitterVerifier: TwitterVerifier): Single<String> {
        return Single.fromCallable {
            // The result joins token and secret with one space; for example, token abc and secret
            // xyz give "abc xyz".
            val oauthAccessToken = twitterService.getAccessToken(twitterVerifier.requestToken, twitterVerifier.oauthVerifier)
            "${oauthAccessToken.token} ${oauthAccessToken.tokenSecret}"
        }
    }

    companion object {
        /**
         * System property naming another OAuth 1.0a host (e.g. a local test server) to use in
         * place of Twitter's endpoints.
         */
        const val PROPERTY_API_BASE_URL = "core.twitter.apiBaseUrl"

        /**
         * If the property is unset, let is skipped and the Elvis operator falls back to the
         * standard Twitter endpoints.
         */
        private fun twitterApi(): DefaultApi10a = System.getProperty(PROPERTY_API_BASE_URL)?.let { base ->
            object : DefaultApi10a() {
                override fun getRequestTokenEndpoint() = "$base/oauth/request_token"
                override fun getAccessTokenEndpoint() = "$base/oauth/access_token"
                override fun getAuthorizationBaseUrl() = "$base/oauth/authorize"
            }
        } ?: TwitterApi.instance()
    }

    /**
     * Being inner, each instance keeps a reference to its repository. Its requestToken must be
     * kept to build a TwitterVerifier later.
     */
    inner class TwitterAuthorization(val requestToken: OAuth1RequestToken, val authorizationUrl: String)

    @Parcelize
    data class TwitterApiParam(val apiKey: String, val apiSecret: String, val callbackUrl: String) : Parcelable

    /**
     * Pairs the request token from getAuthorizationUrl with the verifier returned through the
     * callback.
     */
    class TwitterVerifier(val requestToken: OAuth1RequestToken, val oauthVerifier: String)

}
