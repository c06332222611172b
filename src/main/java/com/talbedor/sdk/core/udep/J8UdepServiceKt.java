/*
 * Holds one private constant, the relative request path for this feature's endpoint.
 */
package com.talbedor.sdk.core.udep;

public final class J8UdepServiceKt {
    private static final String FEATURE_ENDPOINT = "me/udep";
}
