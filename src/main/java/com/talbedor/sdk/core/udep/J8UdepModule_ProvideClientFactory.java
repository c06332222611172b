/*
 * Dagger factory producing a J8UdepClient from a J8UdepModule and a J8UdepService provider. get()
 * goes through getClient() to the static provideInstance(), which fetches the service from the
 * provider. It then calls proxyProvideClient(), which asks the module for the client and throws
 * through Preconditions.checkNotNull if the module returns null. Nothing is cached, so each get()
 * calls both the provider and the module's provideClient again. Shared static counters change on
 * each call but do not affect which client is returned.
 */
package com.talbedor.sdk.core.udep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8UdepModule_ProvideClientFactory implements Factory {
    private final J8UdepModule module;
    private final Provider<J8UdepService> serviceProvider;
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;

    /**
     * Stores both dependencies without checks; nothing is resolved until get() runs.
     */
    public J8UdepModule_ProvideClientFactory(J8UdepModule j8UdepModule, Provider<J8UdepService> provider) {
        this.module = j8UdepModule;
        this.serviceProvider = provider;
    }

    /**
     * Returns Object because Factory is raw here; callers cast the result to J8UdepClient.
     */
    @Override
    public final Object get() {
        int i = branchSeed;
        int i1 = (i ^ 0x2b) + ((i & 0x2b) << 1);
        branchState = i1 % 128;
        int i2 = i1 % 2;
        J8UdepClient client = getClient();
        int i3 = branchSeed;
        int i4 = i3 & 0x17;
        int i5 = i4 + (i3 ^ 0x17 | i4);
        branchState = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : 1) != 0) {
        }
        return client;
    }

    public final J8UdepClient getClient() {
        int i = branchState;
        int i1 = i & 0x4f;
        int i2 = i1 + (i ^ 0x4f | i1);
        branchSeed = i2 % 128;
        // Either branch makes the same provideInstance call with the same arguments.
        if ((i2 % 2 != 0 ? 0 : 45) != 45) {
            return provideInstance(this.module, this.serviceProvider);
        }
        J8UdepClient client = provideInstance(this.module, this.serviceProvider);
        return client;
    }

    public static J8UdepClient provideInstance(J8UdepModule j8UdepModule, Provider<J8UdepService> provider) {
        int i = branchState;
        int i1 = i & 0x63;
        int i2 = i ^ 0x63 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
        }
        // The provider is resolved before the module is called, so an exception while providing
        // the service stops provideClient from running.
        J8UdepClient proxyProvideClient = proxyProvideClient(j8UdepModule, provider.get());
        int i4 = branchSeed;
        int i5 = i4 ^ 0x6b;
        int i6 = -(-((i4 & 0x6b) << 1));
        int i7 = (i5 & i6) + (i6 | i5);
        branchState = i7 % 128;
        if (i7 % 2 == 0) {
        }
        return proxyProvideClient;
    }

    /**
     * Static creation entry equivalent to the constructor; nothing is resolved yet.
     */
    public static J8UdepModule_ProvideClientFactory create(J8UdepModule j8UdepModule, Provider<J8UdepService> provider) {
        J8UdepModule_ProvideClientFactory j8UdepModule_ProvideClientFactory = new J8UdepModule_ProvideClientFactory(j8UdepModule, provider);
        int i = branchState;
        int i1 = ((i | 0x2f) << 1) - ~-(~i & 0x2f | i & ~0x2f) - 1;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
        }
        return j8UdepModule_ProvideClientFactory;
    }

    public static J8UdepClient proxyProvideClient(J8UdepModule j8UdepModule, J8UdepService j8UdepService) {
        int i = branchSeed;
        int i1 = i & 0x69;
        int i2 = (i | 0x69) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
        }
        // Guards only against a null result from provideClient; a null module throws
        // NullPointerException first, and a null service is passed through.
        return Preconditions.checkNotNull(j8UdepModule.provideClient(j8UdepService), "Cannot return null from a non-@Nullable @Provides method");
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
