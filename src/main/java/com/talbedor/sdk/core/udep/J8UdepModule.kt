/*
 * Builds J8UdepService from the shared HTTP client, client context and configuration, and wraps
 * that service in J8UdepClient; both providers carry J8Scope.
 */
package com.talbedor.sdk.core.udep

import com.talbedor.sdk.core.J8ClientConfiguration
import com.talbedor.sdk.core.J8ClientContext
import com.talbedor.sdk.core.J8Scope
import okhttp3.OkHttpClient

class J8UdepModule {

    @J8Scope
    fun provideService(
        httpClient: OkHttpClient,
        clientContext: J8ClientContext,
        clientConfiguration: J8ClientConfiguration
    ): J8UdepService {
        val instance = J8UdepService(httpClient, clientContext, clientConfiguration)
        return instance
    }

    @J8Scope
    fun provideClient(service: J8UdepService): J8UdepClient {
        return J8UdepClient(service)
    }


}
