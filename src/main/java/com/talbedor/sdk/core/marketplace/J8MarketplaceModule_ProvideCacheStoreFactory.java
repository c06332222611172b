/*
 * Supplies a J8MarketplaceJsonCacheStore to Dagger by forwarding to
 * J8MarketplaceModule.provideCacheStore with a Context taken from the injected provider. A request
 * runs get() to provideInstance(), which resolves the Context, then to proxyProvideCacheStore(),
 * which rejects a null store; create() only wraps the constructor. Around each call the two static
 * counters, shared by every instance, are rewritten with bitwise sums reduced modulo 128, and no
 * returned value depends on them.
 */
package com.talbedor.sdk.core.marketplace;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8MarketplaceModule_ProvideCacheStoreFactory
        implements Factory<J8MarketplaceJsonCacheStore> {
    // Scrambled call counters; they are only read back by each other.
    private static int previous;
    private static int next = 1;
    private final J8MarketplaceModule module;
    private final Provider<Context> contextProvider;

    /**
     * Keeps the module and Context provider as given; nothing is resolved until get() runs, so a
     * failing provider fails at that point.
     */
    public J8MarketplaceModule_ProvideCacheStoreFactory(
            J8MarketplaceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public J8MarketplaceJsonCacheStore get() {
        int seed = next;
        // low is seed XOR 0x6f and high holds the carries, so sum equals seed + 0x6f; from the
        // initial next of 1 this gives previous = 112.
        int low = seed & ~0x6f | ~seed & 0x6f;
        int high = (seed & 0x6f) << 1;
        int sum = (low & high) + (high | low);
        previous = sum % 128;
        J8MarketplaceJsonCacheStore result = provideInstance(module, contextProvider);
        int seed2 = previous;
        int shifted = (seed2 | 0x39) << 1;
        int negated = -(~seed2 & 0x39 | seed2 & ~0x39);
        // This reduces to shifted + negated, which is seed2 + 0x39, so previous 112 yields next =
        // 169 % 128 = 41.
        int sum2 = ((shifted | negated) << 1) - (negated ^ shifted);
        next = sum2 % 128;
        return result;
    }

    public static J8MarketplaceJsonCacheStore provideInstance(
            J8MarketplaceModule module, Provider<Context> contextProvider) {
        int seed = next;
        int shifted = (seed | 0x3b) << 1;
        int negated = -(seed ^ 0x3b);
        int sum = (shifted & negated) + (negated | shifted);
        previous = sum % 128;
        // contextProvider.get() and the module are called again on every request; this factory
        // keeps no created store.
        J8MarketplaceJsonCacheStore result = proxyProvideCacheStore(module, contextProvider.get());
        int seed2 = previous;
        int low = seed2 & 0x2f;
        int high = seed2 ^ 0x2f | low;
        int sum2 = ((low | high) << 1) - (high ^ low);
        next = sum2 % 128;
        return result;
    }

    public static J8MarketplaceModule_ProvideCacheStoreFactory create(
            J8MarketplaceModule module, Provider<Context> contextProvider) {
        J8MarketplaceModule_ProvideCacheStoreFactory result =
                new J8MarketplaceModule_ProvideCacheStoreFactory(module, contextProvider);
        int seed = next;
        int low = seed & 0x21;
        int sum = low - ~(seed ^ 0x21 | low) - 1;
        previous = sum % 128;
        return result;
    }

    public static J8MarketplaceJsonCacheStore proxyProvideCacheStore(
            J8MarketplaceModule instance, Context context) {
        int seed = previous;
        int low = seed & 0x55;
        int sum = ((seed ^ 0x55 | low) << 1) - ((seed | 0x55) & ~low);
        next = sum % 128;
        // Dagger's checkNotNull throws a NullPointerException with this message when
        // provideCacheStore returns null, so callers never receive null.
        J8MarketplaceJsonCacheStore result =
                Preconditions.checkNotNull(
                        instance.provideCacheStore(context),
                        "Cannot return null from a non-@Nullable"
                                + " @Provides method");
        int seed2 = previous;
        int sum2 = ((seed2 | 7) << 1) - (seed2 ^ 7);
        next = sum2 % 128;
        return result;
    }
}
