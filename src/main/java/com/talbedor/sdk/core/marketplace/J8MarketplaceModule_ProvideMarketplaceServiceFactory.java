/*
 * Supplies a J8MarketplaceService to Dagger from J8MarketplaceModule.provideMarketplaceService,
 * fed by an OkHttpClient, a J8ClientConfiguration and a J8ClientContext drawn from three injected
 * providers. get() delegates to provideInstance(), which resolves the three providers in argument
 * order and passes them to proxyProvideMarketplaceService(), where a null result is rejected.
 * create() builds the factory from the module and providers. The static counters are reset with
 * bitwise sums modulo 128 around these calls and never affect the service returned.
 */
package com.talbedor.sdk.core.marketplace;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8MarketplaceModule_ProvideMarketplaceServiceFactory
        implements Factory<J8MarketplaceService> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<J8ClientConfiguration> clientConfigurationProvider;
    // Scrambled call counters; they are only read back by each other.
    private static int previous = 1;
    private static int next;
    private final Provider<J8ClientContext> clientContextProvider;
    private final J8MarketplaceModule module;

    /**
     * Stores the module and providers without calling them, so the dependencies are only resolved
     * when get() or provideInstance() runs.
     */
    public J8MarketplaceModule_ProvideMarketplaceServiceFactory(
            J8MarketplaceModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<J8ClientConfiguration> clientConfigurationProvider,
            Provider<J8ClientContext> clientContextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.clientConfigurationProvider = clientConfigurationProvider;
        this.clientContextProvider = clientContextProvider;
    }

    @Override
    public J8MarketplaceService get() {
        int seed = next;
        // (seed ^ 0x6f) is the carry-free sum and (seed & 0x6f) << 1 the carries, so sum is seed +
        // 0x6f; with next starting at 0, previous becomes 111.
        int sum = (seed ^ 0x6f) + ((seed & 0x6f) << 1);
        previous = sum % 128;
        return provideInstance(
                module, okHttpClientProvider, clientConfigurationProvider, clientContextProvider);
    }

    public static J8MarketplaceService provideInstance(
            J8MarketplaceModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<J8ClientConfiguration> clientConfigurationProvider,
            Provider<J8ClientContext> clientContextProvider) {
        int seed = previous + 110;
        // ~seed + (seed << 1) equals seed - 1, so next becomes (previous + 109) % 128; from 111
        // that is 220 % 128 = 92.
        int sum = ~seed + (seed << 1);
        next = sum % 128;
        // Each provider's get() and the module are called on every request with the values current
        // at that moment; nothing is cached in this factory.
        J8MarketplaceService result =
                proxyProvideMarketplaceService(
                        module,
                        okHttpClientProvider.get(),
                        clientConfigurationProvider.get(),
                        clientContextProvider.get());
        int seed2 = previous;
        int sum2 = (seed2 & ~0x71 | ~seed2 & 0x71) - ~((seed2 & 0x71) << 1) - 1;
        next = sum2 % 128;
        return result;
    }

    public static J8MarketplaceModule_ProvideMarketplaceServiceFactory create(
            J8MarketplaceModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<J8ClientConfiguration> clientConfigurationProvider,
            Provider<J8ClientContext> clientContextProvider) {
        J8MarketplaceModule_ProvideMarketplaceServiceFactory result =
                new J8MarketplaceModule_ProvideMarketplaceServiceFactory(
                        module,
                        okHttpClientProvider,
                        clientConfigurationProvider,
                        clientContextProvider);
        int seed = previous;
        int low = seed & 0x43;
        int sum = low - ~(seed ^ 0x43 | low) - 1;
        next = sum % 128;
        return result;
    }

    public static J8MarketplaceService proxyProvideMarketplaceService(
            J8MarketplaceModule module,
            OkHttpClient okHttpClient,
            J8ClientConfiguration clientConfiguration,
            J8ClientContext clientContext) {
        int seed = previous;
        int low = seed & 0x67;
        int sum = low + (seed ^ 0x67 | low);
        next = sum % 128;
        // checkNotNull throws a NullPointerException with the message below if the module returns
        // null, so a non-null service is guaranteed to callers.
        J8MarketplaceService result =
                Preconditions.checkNotNull(
                        module.provideMarketplaceService(okHttpClient, clientConfiguration, clientContext),
                        "Cannot return null from a non-@Nullable @Provides method");
        int seed2 = previous;
        int partial = (seed2 ^ 0x62) + ((seed2 & 0x62) << 1);
        // (partial | 0xffffffff) is -1, so this line gives partial - 1 and next ends as (previous
        // + 0x61) % 128.
        int sum2 = ((partial | 0xffffffff) << 1) - ~partial;
        next = sum2 % 128;
        return result;
    }
}
