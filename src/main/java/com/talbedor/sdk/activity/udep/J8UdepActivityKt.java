/*
 * Holds private string constants: a log tag and three keys named as extras.
 */
package com.talbedor.sdk.activity.udep;

public final class J8UdepActivityKt {

    private static final String LOG_TAG = "J8UdepActivity";

    private static final String EXTRA_UDEP = "udep";

    private static final String EXTRA_API_KEY = "api_key";

    private static final String EXTRA_BRAND_ID = "brand_id";
}
