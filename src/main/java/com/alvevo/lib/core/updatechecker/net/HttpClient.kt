/*
 * Fetches a URL and hands back the response body as a stream.
 */
package com.alvevo.lib.core.updatechecker.net

import java.io.InputStream

interface HttpClient {
    fun makeHttpCall(url: String): InputStream
}
