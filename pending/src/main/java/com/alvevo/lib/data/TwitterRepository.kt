package com.alvevo.lib.data

import android.os.Parcel
import android.os.Parcelable
import com.github.scribejava.a.a_2 as TwitterApi
import com.github.scribejava.core.a.a_2 as ServiceBuilder
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize

class TwitterRepository(twitterApiParam: TwitterApiParam) {

    private val twitterService: OAuth10aService

    init {
        twitterService = ServiceBuilder(twitterApiParam.apiKey)
                .b(twitterApiParam.apiSecret)
                .a(twitterApiParam.callbackUrl)
                .a(TwitterApi.a())
    }

    //this is Old Authorization API
    fun getAuthorizationUrl(): Single<TwitterAuthorization> {
        return Single.fromCallable {
            val requestToken = twitterService.a()
            val authorizationUrl = twitterService.a(requestToken)
            TwitterAuthorization(requestToken, authorizationUrl)
        }
    }

    fun getAccessToken(twitterVerifier: TwitterVerifier): Single<String> {
        return Single.fromCallable {
            val oauthAccessToken = twitterService.a(twitterVerifier.requestToken, twitterVerifier.oauthVerifier)
            "${oauthAccessToken.a()} ${oauthAccessToken.b()}"
        }
    }

    inner class TwitterAuthorization(val requestToken: OAuth1RequestToken, val authorizationUrl: String)

    @Parcelize
    data class TwitterApiParam(val apiKey: String, val apiSecret: String, val callbackUrl: String) : Parcelable

    class TwitterVerifier(val requestToken: OAuth1RequestToken, val oauthVerifier: String)

}
