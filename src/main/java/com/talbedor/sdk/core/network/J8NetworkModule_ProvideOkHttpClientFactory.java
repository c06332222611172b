/*
 * Dagger factory that yields the OkHttpClient held by a J8NetworkModule. A call runs get() →
 * createClient() → provideInstance() → proxyProvideOkHttpClient() → module.provideOkHttpClient().
 * The last step throws through Preconditions.checkNotNull if the module returns null. Nothing is
 * cached here, so every get() asks the module again, and because the module stores one client, the
 * same instance comes back each time. The static branchSeed and branchState counters are shared by
 * all instances and rewritten on each call without affecting the returned client.
 */
package com.talbedor.sdk.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class J8NetworkModule_ProvideOkHttpClientFactory implements Factory {

    private final J8NetworkModule module;
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;

    /**
     * Returns Object because Factory is used raw here; callers must cast the result to
     * OkHttpClient.
     */
    @Override
    public final Object get() {
        int i = branchState;
        int i1 = ((i | 0x2d) << 1) - (i ^ 0x2d);
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        OkHttpClient client = createClient();
        int i3 = branchState;
        int i4 = i3 & 0x67;
        int i5 = i3 ^ 0x67 | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        branchSeed = i6 % 128;
        if ((i6 % 2 != 0 ? 28 : 84) != 28) {
        }
        return client;
    }

    /**
     * The module is stored unchecked; a null module only fails later, with a NullPointerException
     * when get() reaches proxyProvideOkHttpClient.
     */
    public J8NetworkModule_ProvideOkHttpClientFactory(J8NetworkModule j8NetworkModule) {
        this.module = j8NetworkModule;
    }

    public final OkHttpClient createClient() {
        int i = branchState;
        int i1 = (i ^ 0x6c) + ((i & 0x6c) << 1);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {}
        // Delegates to the static path so that instance and static callers share one code path.
        OkHttpClient client = provideInstance(this.module);
        int i3 = branchSeed + 1;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 36 : 29) != 29) {}
        return client;
    }

    public static OkHttpClient provideInstance(J8NetworkModule j8NetworkModule) {
        int i = branchState;
        int i1 = i & 0x15;
        int i2 = (i ^ 0x15 | i1) << 1;
        int i3 = -((i | 0x15) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        OkHttpClient client = proxyProvideOkHttpClient(j8NetworkModule);
        int i6 = branchSeed;
        int i7 = i6 ^ 0x2f;
        int i8 = ((i6 & 0x2f | i7) << 1) - i7;
        branchState = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : 1) != 1) {}
        return client;
    }

    /**
     * Static creation entry equivalent to the constructor; both return statements yield the same
     * new object.
     */
    public static J8NetworkModule_ProvideOkHttpClientFactory create(J8NetworkModule j8NetworkModule) {
        J8NetworkModule_ProvideOkHttpClientFactory j8NetworkModule_ProvideOkHttpClientFactory = new J8NetworkModule_ProvideOkHttpClientFactory(j8NetworkModule);
        int i = branchSeed;
        int i1 = i & 0x73;
        int i2 = i ^ 0x73 | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return j8NetworkModule_ProvideOkHttpClientFactory;
        }
        return j8NetworkModule_ProvideOkHttpClientFactory;
    }

    public static OkHttpClient proxyProvideOkHttpClient(J8NetworkModule j8NetworkModule) {
        int i = branchSeed;
        int i1 = (i & 0x5b) + (i | 0x5b);
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // Only the module's return value is null-checked; a null module throws
        // NullPointerException before this check runs.
        OkHttpClient client = Preconditions.checkNotNull(j8NetworkModule.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
        int i3 = branchState;
        int i4 = (i3 ^ 0x45) + ((i3 & 0x45) << 1);
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            return client;
        }
        return client;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
