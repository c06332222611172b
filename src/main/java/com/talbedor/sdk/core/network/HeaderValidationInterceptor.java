/*
 * Rejects any outgoing request that has no X-Signature header by throwing J8HeaderException before
 * the request reaches the network. A request that carries the header, even with an empty value, is
 * passed on unchanged and its response is returned. branchSeed is rewritten on each call from
 * branchState, which this class only reads. The parity they produce picks between two identical
 * header checks, so the outcome depends only on the header.
 */
package com.talbedor.sdk.core.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderValidationInterceptor implements Interceptor {
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int i = branchState;
        int i1 = i ^ 0x3b;
        int i2 = ((i & 0x3b | i1) << 1) - ~-i1 - 1;
        branchSeed = i2 % 128;
        l1: {
            // Both arms run the same null check; which arm runs depends on the parity of i2, not
            // on the request.
            if ((i2 % 2 != 0 ? 35 : 98) != 98) {
                if (chain.request().header("X-Signature") == null) {
                    break l1;
                }
            } else {
                String header = chain.request().header("X-Signature");
                if (header == null) {
                    break l1;
                }
            }
            // Proceeds with the original request object, so this interceptor adds or changes no
            // headers.
            Response proceed = chain.proceed(chain.request());
            int i3 = branchState;
            int i4 = (i3 & ~0x5f | ~i3 & 0x5f) - ~((i3 & 0x5f) << 1) - 1;
            branchSeed = i4 % 128;
            if (i4 % 2 != 0) {}
            return proceed;
        }
        // Reached only through break l1, that is when header() returned null because the header is
        // absent; an empty value never gets here.
        throw new J8HeaderException("Empty X-Signature");
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
