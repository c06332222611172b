package com.alvevo.lib.di

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The library's own HTTP client, for calls made outside the app's Dagger graph.
 */
object NetworkModule {

    /**
     * Built once on first access and shared by every caller.
     */
    val provideDefaultOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
