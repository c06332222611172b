package com.alvevo.lib.data

import android.os.Parcel
import android.os.Parcelable
import com.github.scribejava.apis.TwitterApi
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

class TwitterRepository(twitterApiParam: TwitterApiParam) {

    private val twitterService: OAuth10aService

    init {
        twitterService = ServiceBuilder(twitterApiParam.apiKey)
                .apiSecret(twitterApiParam.apiSecret)
                .callback(twitterApiParam.callbackUrl)
                .build(TwitterApi.instance())
    }

    //this is Old Authorization API
    fun getAuthorizationUrl(): Single<TwitterAuthorization> {
        return Single.fromCallable {
            val requestToken = twitterService.requestToken
            val authorizationUrl = twitterService.getAuthorizationUrl(requestToken)
            TwitterAuthorization(requestToken, authorizationUrl)
        }
    }

    fun getAccessToken(twitterVerifier: TwitterVerifier): Single<String> {
        return Single.fromCallable {
            val oauthAccessToken = twitterService.getAccessToken(twitterVerifier.requestToken, twitterVerifier.oauthVerifier)
            "${oauthAccessToken.token} ${oauthAccessToken.tokenSecret}"
        }
    }

    inner class TwitterAuthorization(val requestToken: OAuth1RequestToken, val authorizationUrl: String)

    @Parcelize
    data class TwitterApiParam(val apiKey: String, val apiSecret: String, val callbackUrl: String) : Parcelable

    class TwitterVerifier(val requestToken: OAuth1RequestToken, val oauthVerifier: String)

}
