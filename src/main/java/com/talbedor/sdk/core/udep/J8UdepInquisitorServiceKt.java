/*
 * Private constants naming extra keys for an API key and a brand ID, plus a log tag and a worker
 * thread name.
 */
package com.talbedor.sdk.core.udep;

public final class J8UdepInquisitorServiceKt {
    private static final String EXTRA_API_KEY = "api_key";
    private static final String EXTRA_BRAND_ID = "brand_id";
    private static final String LOG_TAG = "UdepInquisitorService";
    private static final String THREAD_NAME = "udep-inquisitor";
}
