/*
 * Dagger factory that builds a J8UserService from three providers (the OkHttpClient, the
 * J8ClientContext and the J8ClientConfiguration) by way of J8UserModule.provideUserService.
 * Requests run from get() to getService(), then provideInstance(), then proxyProvideUserService(),
 * then the module, and a null result from the module is rejected. All three providers are queried
 * on every call, so reuse of the HTTP client depends on how its provider is bound. The static
 * counters are shared by all instances and rewritten per call without influencing the returned
 * service.
 */
package com.talbedor.sdk.core.user;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class J8UserModule_ProvideUserServiceFactory implements Factory {
    // Counters driven by the obfuscated control flow; an unexpected parity dereferences null.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Providers are held unread until a service is requested; constructing the factory triggers
     * none of them.
     */
    private final Provider<J8ClientConfiguration> clientConfigurationProvider;
    private final Provider<J8ClientContext> clientContextProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final J8UserModule module;

    public J8UserModule_ProvideUserServiceFactory(J8UserModule module, Provider<OkHttpClient> clientProvider, Provider<J8ClientContext> clientContextProvider, Provider<J8ClientConfiguration> clientConfigurationProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.clientContextProvider = clientContextProvider;
        this.clientConfigurationProvider = clientConfigurationProvider;
    }

    /**
     * Typed accessor that forwards the instance fields to the static provideInstance. Because the
     * module constructs with new, each call yields a fresh J8UserService.
     */
    public final J8UserService getService() {
        int i = flowCounter;
        int i1 = (i ^ 0x31) + ((i & 0x31) << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        J8UserService service = provideInstance(this.module, this.clientProvider, this.clientContextProvider, this.clientConfigurationProvider);
        int i3 = flowState + 20 + 0 - 1;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {}
        return service;
    }

    /**
     * Untyped Factory entry point; returns the getService() result unchanged.
     */
    @Override
    public final Object get() {
        int i = flowState;
        int i1 = ((i | 0x2c) << 1) - (i ^ 0x2c);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {}
        J8UserService service = getService();
        int i3 = flowCounter;
        int i4 = (i3 ^ 0x5f) + ((i3 & 0x5f) << 1);
        flowState = i4 % 128;
        if (i4 % 2 == 0) {}
        return service;
    }

    /**
     * Static constructor for wiring. Its argument order (HTTP client, context, configuration)
     * matches the constructor and must stay aligned when either is edited.
     */
    public static J8UserModule_ProvideUserServiceFactory create(J8UserModule module, Provider<OkHttpClient> clientProvider, Provider<J8ClientContext> clientContextProvider, Provider<J8ClientConfiguration> clientConfigurationProvider) {
        J8UserModule_ProvideUserServiceFactory factory = new J8UserModule_ProvideUserServiceFactory(module, clientProvider, clientContextProvider, clientConfigurationProvider);
        int i = flowCounter;
        int i1 = (i & 0x2c) + (i | 0x2c);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 95 : 7) != 7) {
            return factory;
        }
        return factory;
    }

    /**
     * Calls into the module with already-resolved dependencies, so it needs no providers;
     * provideInstance reaches the module through this method.
     */
    public static J8UserService proxyProvideUserService(J8UserModule instance, OkHttpClient okHttpClient, J8ClientContext clientContext, J8ClientConfiguration clientConfiguration) {
        int i = flowState;
        int i1 = (i ^ 0xc) + ((i & 0xc) << 1) - 1;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // A null from the module triggers a NullPointerException carrying this message, since the
        // provider method is not marked nullable.
        J8UserService service = Preconditions.checkNotNull(instance.provideUserService(okHttpClient, clientContext, clientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
        int i3 = flowState;
        int i4 = i3 & ~0x49 | ~i3 & 0x49;
        int i5 = -(-((i3 & 0x49) << 1));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowCounter = i6 % 128;
        if (i6 % 2 != 0) {}
        return service;
    }

    public static J8UserService provideInstance(J8UserModule module, Provider<OkHttpClient> clientProvider, Provider<J8ClientContext> clientContextProvider, Provider<J8ClientConfiguration> clientConfigurationProvider) {
        int i = flowCounter;
        int i1 = (i ^ 0x79) + ((i & 0x79) << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the providers are resolved in this order:
        // HTTP client, then context, then configuration.
        J8UserService service = proxyProvideUserService(module, clientProvider.get(), clientContextProvider.get(), clientConfigurationProvider.get());
        int i3 = flowState;
        int i4 = (i3 & 0x18) + (i3 | 0x18) - 1;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 1) {}
        return service;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
