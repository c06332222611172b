/*
 * Holds one OkHttpClient and hands out that same instance through provideOkHttpClient, which the
 * generated factory calls. The no-argument constructor builds a client that follows redirects and
 * has HeaderValidationInterceptor added as an application interceptor. The other constructor takes
 * a ready-made client, and nothing is added to it here.
 */
package com.talbedor.sdk.core.network;

import com.talbedor.sdk.core.J8Scope;

import okhttp3.OkHttpClient;

public class J8NetworkModule {

    /**
     * Set once per module and returned by every provideOkHttpClient call.
     */
    private final OkHttpClient okHttpClient;
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;

    public J8NetworkModule() {
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(new HeaderValidationInterceptor()).followRedirects(true).build();
    }

    @J8Scope
    OkHttpClient provideOkHttpClient() {
        int i = branchSeed;
        int i1 = i & ~0x37 | ~i & 0x37;
        int i2 = -(-((i & 0x37) << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // The stored field is what gets returned; the counter updates around it never change it.
        OkHttpClient okHttpClient = this.okHttpClient;
        int i5 = branchState;
        int i6 = i5 & 0x77;
        int i7 = (i5 ^ 0x77 | i6) << 1;
        int i8 = -((i5 | 0x77) & ~i6);
        int i9 = (i7 & i8) + (i8 | i7);
        branchSeed = i9 % 128;
        if ((i9 % 2 != 0 ? 0 : 1) != 1) {}
        return okHttpClient;
    }

    public J8NetworkModule(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
