/*
 * Implements HttpClient with the OkHttp client from NetworkModule, building a plain GET request
 * for the URL and returning its body stream.
 */
package com.alvevo.lib.core.updatechecker.net

import com.alvevo.lib.di.NetworkModule
import java.io.InputStream
import okhttp3.Request

class OkHttpPlugin : HttpClient {
    override fun makeHttpCall(url: String): InputStream {
        // execute() blocks the calling thread, and a null body throws through !!.
        return NetworkModule.provideDefaultOkHttpClient
                .newCall(createRequest(url))
                .execute()
                .body()!!.byteStream()
    }

    private fun createRequest(url: String): Request {
        return Request.Builder().url(url).build()
    }
}
