/*
 * Builds the REST stack: Gson with the app's custom type adapters, an OkHttp client with request
 * and error interceptors, a Retrofit instance over the configured endpoint, and finally the
 * ApiClient. ApiClient pairs the generated APIService with an error-body converter. Only Gson and
 * ApiClient are @PerApplication; Retrofit, OkHttpClient and the endpoint are rebuilt whenever
 * something requests them directly.
 */
package com.sylefen.mobile.inject.module

import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.libs.gson.typeadapter.FormattedAddressTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.HashtagTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.PendingPostTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.SocialNetworkTypeAdapter
import com.sylefen.mobile.model.Coordinates
import com.sylefen.mobile.model.CoordinatesPost
import com.sylefen.mobile.model.FormattedAddressString
import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.Location
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.PendingPost
import com.sylefen.mobile.rest.app.APIService
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor
import com.sylefen.mobile.rest.app.respone.Discovery
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.sylefen.mobile.rest.app.respone.UrlEnvelope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
open class NetworkModule {

    @Provides
    @PerApplication
    open fun provideApiClient(retrofit: Retrofit): ApiClient {
        // Retrofit asks its converter factories in the order they were added. The scalars factory
        // does not handle ErrorResponse, so the Gson converter parses error bodies, using the
        // registered ErrorResponse deserializer.
        val errorConverter: Converter<ResponseBody, ErrorResponse> =
            retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls(0))

        // Calls the module method directly instead of taking APIService as a parameter, so the
        // service is created from the same Retrofit passed in here.
        val restService: APIService = provideRestService(retrofit)
        return ApiClient(restService, errorConverter)
    }

    /**
     * The scalars converter is added before Gson so that String and primitive bodies are read raw;
     * Gson accepts any type and would otherwise claim them. Calls made through this Retrofit are
     * subscribed on the io scheduler.
     */
    @Provides
    fun provideRetrofit(
            endpoint: String,
            gson: Gson,
            okHttpClient: OkHttpClient
    ): Retrofit =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(endpoint)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()

    @Provides
    open fun provideRestService(retrofit: Retrofit): APIService =
            retrofit.create(APIService::class.java)

    /**
     * Each registerTypeAdapter call applies only to exactly the named class. Dates are read and
     * written with the pattern year-month-day, then 24-hour time with seconds.
     */
    @Provides
    @PerApplication
    fun provideGson(): Gson =
            GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .registerTypeAdapter(UrlEnvelope::class.java, UrlEnvelope.TypeAdapter())
                    .registerTypeAdapter(FormattedAddressString::class.java, FormattedAddressTypeAdapter)
                    .registerTypeAdapter(HashtagString::class.java, HashtagTypeAdapter)
                    .registerTypeAdapter(PendingPost::class.java, PendingPostTypeAdapter)
                    .registerTypeAdapter(SocialNetwork::class.java, SocialNetworkTypeAdapter)
                    .registerTypeAdapter(Location::class.java, Location.JsonDeserializer)
                    .registerTypeAdapter(CoordinatesPost::class.java, CoordinatesPost.JsonDeserializer)
                    .registerTypeAdapter(Coordinates::class.java, Coordinates.JsonDeserializer)
                    .registerTypeAdapter(Discovery::class.java, Discovery.JsonDeserializer())
                    .registerTypeAdapter(ErrorResponse::class.java, ErrorResponse.JsonDeserializer())
                    .create()

    /**
     * Both timeouts are 30 seconds. Interceptors run in the order they were added: the request
     * interceptor sees each outgoing request first, and the error interceptor sees the response
     * before the request interceptor does.
     */
    @Provides
    fun provideOkHttpClient(
            requestInterceptor: ApiRequestInterceptor,
            errorInterceptor: ApiErrorInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(requestInterceptor)
                    .addInterceptor(errorInterceptor)
                    .build()

    /**
     * Logs whole request and response bodies at Timber's debug level.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { Timber.d(it) })
                    .apply { level = HttpLoggingInterceptor.Level.BODY }

    // The system property points the app at another server (a local stand-in under test).
    @Provides
    fun provideEndpoint(): String = System.getProperty("sylefen.api.endpoint", "https://api.example/api/")
}
