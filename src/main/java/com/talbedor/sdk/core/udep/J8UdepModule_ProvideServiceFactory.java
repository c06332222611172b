/*
 * Dagger factory producing a J8UdepService from a J8UdepModule and three providers: an
 * OkHttpClient, a J8ClientContext and a J8ClientConfiguration. Calls flow get() → getService() →
 * provideInstance(), which resolves all three providers, and then → proxyProvideService(). That
 * last step passes the values to module.provideService and rejects a null result through
 * Preconditions.checkNotNull. Nothing is cached, so each get() resolves every provider and calls
 * the module again. The static counters are shared across instances and are only rewritten, never
 * used for the result.
 */
package com.talbedor.sdk.core.udep;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8UdepModule_ProvideServiceFactory implements Factory {
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final Provider<J8ClientConfiguration> clientConfigurationProvider;
    private final Provider<J8ClientContext> clientContextProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final J8UdepModule module;

    /**
     * Returns Object because Factory is raw here; callers cast the result to J8UdepService.
     */
    @Override
    public final Object get() {
        int i = branchState + 95;
        branchSeed = i % 128;
        int i1 = i % 2;
        J8UdepService service = getService();
        int i2 = branchState;
        int i3 = i2 & 0x4f;
        int i4 = (i2 ^ 0x4f | i3) << 1;
        int i5 = -((i2 | 0x4f) & ~i3);
        int i6 = (i4 & i5) + (i5 | i4);
        branchSeed = i6 % 128;
        if (i6 % 2 != 0) {
        }
        return service;
    }

    /**
     * Argument order is module, HTTP client, context, configuration, the same order create() and
     * provideInstance use.
     */
    public J8UdepModule_ProvideServiceFactory(J8UdepModule j8UdepModule, Provider<OkHttpClient> provider, Provider<J8ClientContext> provider2, Provider<J8ClientConfiguration> provider3) {
        this.module = j8UdepModule;
        this.httpClientProvider = provider;
        this.clientContextProvider = provider2;
        this.clientConfigurationProvider = provider3;
    }

    public final J8UdepService getService() {
        int i = branchSeed;
        int i1 = i & 0x5b;
        int i2 = i | 0x5b;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // Passes the stored providers, not resolved values, so resolution happens inside
        // provideInstance on every call.
        J8UdepService provideInstance = provideInstance(this.module, this.httpClientProvider, this.clientContextProvider, this.clientConfigurationProvider);
        int i5 = branchSeed;
        int i6 = ((i5 | 0x7d) << 1) - (i5 ^ 0x7d);
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return provideInstance;
    }

    public static J8UdepService provideInstance(J8UdepModule j8UdepModule, Provider<OkHttpClient> provider, Provider<J8ClientContext> provider2, Provider<J8ClientConfiguration> provider3) {
        int i = branchState;
        int i1 = i & 0x6b;
        int i2 = (i ^ 0x6b | i1) << 1;
        int i3 = -((i | 0x6b) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
        }
        // Java evaluates these arguments left to right: HTTP client, then context, then
        // configuration. An exception from any of them skips the later providers and the module
        // call.
        J8UdepService proxyProvideService = proxyProvideService(j8UdepModule, provider.get(), provider2.get(), provider3.get());
        int i5 = branchState + 117;
        branchSeed = i5 % 128;
        if (i5 % 2 != 0) {
        }
        return proxyProvideService;
    }

    /**
     * Static creation entry equivalent to the constructor; no provider is resolved yet.
     */
    public static J8UdepModule_ProvideServiceFactory create(J8UdepModule j8UdepModule, Provider<OkHttpClient> provider, Provider<J8ClientContext> provider2, Provider<J8ClientConfiguration> provider3) {
        J8UdepModule_ProvideServiceFactory j8UdepModule_ProvideServiceFactory = new J8UdepModule_ProvideServiceFactory(j8UdepModule, provider, provider2, provider3);
        int i = branchState;
        int i1 = ((i | 0x6f) << 1) - (i ^ 0x6f);
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
        }
        return j8UdepModule_ProvideServiceFactory;
    }

    public static J8UdepService proxyProvideService(J8UdepModule j8UdepModule, OkHttpClient okHttpClient, J8ClientContext j8ClientContext, J8ClientConfiguration j8ClientConfiguration) {
        int i = branchState;
        int i1 = i & 0x2d;
        int i2 = ((i ^ 0x2d | i1) << 1) - ((i | 0x2d) & ~i1);
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Only the module's return value is null-checked; null values from the providers are
        // passed to provideService as they are.
        J8UdepService service = Preconditions.checkNotNull(j8UdepModule.provideService(okHttpClient, j8ClientContext, j8ClientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
        int i4 = branchSeed;
        int i5 = i4 & 0x29;
        int i6 = i5 - ~-(-(i4 ^ 0x29 | i5)) - 1;
        branchState = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return service;
    }
}
