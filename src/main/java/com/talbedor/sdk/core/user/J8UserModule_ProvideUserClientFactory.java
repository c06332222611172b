/*
 * Dagger factory that yields a J8UserClient by pulling a J8UserPreference and a J8UserService from
 * their providers and passing them to J8UserModule.provideUserClient. Control runs from get() to
 * getClient(), then provideInstance(), then proxyProvideUserClient(), then the module, and a null
 * result is rejected. The providers are read again on every call, so whether instances repeat
 * depends on how those providers are bound. The shared static counters change along the way
 * without affecting the returned client.
 */
package com.talbedor.sdk.core.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8UserModule_ProvideUserClientFactory implements Factory {
    // Counters driven by the obfuscated control flow.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Module that does the actual construction; proxyProvideUserClient calls it directly.
     */
    private final J8UserModule module;
    private final Provider<J8UserPreference> userPreferenceProvider;
    private final Provider<J8UserService> userServiceProvider;

    public J8UserModule_ProvideUserClientFactory(J8UserModule module, Provider<J8UserPreference> userPreferenceProvider, Provider<J8UserService> userServiceProvider) {
        this.module = module;
        this.userPreferenceProvider = userPreferenceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public final J8UserClient getClient() {
        int i = flowState;
        int i1 = (i ^ 0x44) + ((i & 0x44) << 1) + 0 - 1;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {}
        J8UserClient client = provideInstance(module, userPreferenceProvider, userServiceProvider);
        int i2 = flowCounter;
        int i3 = (i2 & 0x5b) - ~-(-(i2 | 0x5b)) - 1;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 84 : 51) != 84) {}
        return client;
    }

    /**
     * Untyped entry point required by Factory; it returns exactly what getClient() produces.
     */
    @Override
    public final Object get() {
        int i = flowState;
        int i1 = i & 0x29;
        int i2 = i1 + (i ^ 0x29 | i1);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {}
        J8UserClient client = getClient();
        int i3 = flowCounter;
        int i4 = i3 & 0x6f;
        int i5 = i3 ^ 0x6f | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        flowState = i6 % 128;
        if (i6 % 2 == 0) {}
        return client;
    }

    /**
     * Static constructor used for wiring; it stores the module and providers without calling any
     * of them.
     */
    public static J8UserModule_ProvideUserClientFactory create(J8UserModule module, Provider<J8UserPreference> userPreferenceProvider, Provider<J8UserService> userServiceProvider) {
        J8UserModule_ProvideUserClientFactory factory = new J8UserModule_ProvideUserClientFactory(module, userPreferenceProvider, userServiceProvider);
        int i = flowCounter;
        int i1 = i & 0x21;
        int i2 = -(-(i | 0x21));
        int i3 = (i1 & i2) + (i2 | i1);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {}
        return factory;
    }

    /**
     * Dependencies arrive as Object and are cast, so any argument other than a J8UserPreference
     * and a J8UserService fails with ClassCastException before the module runs.
     */
    public static J8UserClient proxyProvideUserClient(J8UserModule instance, Object userPreference, Object userService) {
        int i = flowState;
        int i1 = (i | 7) << 1;
        int i2 = -(~i & 7 | i & ~7);
        int i3 = (i1 & i2) + (i2 | i1);
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // because the provider method is not marked nullable.
        J8UserClient client = Preconditions.checkNotNull(instance.provideUserClient((J8UserPreference) userPreference, (J8UserService) userService), "Cannot return null from a non-@Nullable @Provides method");
        int i5 = flowState;
        int i6 = (i5 ^ 0x36) + ((i5 & 0x36) << 1) - 1;
        flowCounter = i6 % 128;
        if (i6 % 2 != 0) {}
        return client;
    }

    public static J8UserClient provideInstance(J8UserModule module, Provider<J8UserPreference> userPreferenceProvider, Provider<J8UserService> userServiceProvider) {
        int i = flowCounter;
        int i1 = i & 0x6b;
        int i2 = (i ^ 0x6b | i1) << 1;
        int i3 = -((i | 0x6b) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowState = i4 % 128;
        if (i4 % 2 == 0) {}
        // Each call invokes both providers' get(), preference first and then service, before the
        // client is built.
        J8UserClient client = proxyProvideUserClient(module, userPreferenceProvider.get(), userServiceProvider.get());
        int i5 = flowCounter;
        int i6 = i5 & 0x5b;
        int i7 = i6 - ~(i5 ^ 0x5b | i6) - 1;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {}
        return client;
    }
}
