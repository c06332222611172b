/*
 * Supplies KeyedRequestParams by passing one String from endpointProvider to the module's
 * provideStartingParameter and requiring a non-null result. Each get() resolves the string again
 * and calls the module again.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideStartingParameterFactory implements Factory<KeyedRequestParams> {
    private final DiscoverPostFragmentModule module;

    private final Provider<String> endpointProvider;

    public DiscoverPostFragmentModule_ProvideStartingParameterFactory(
            DiscoverPostFragmentModule module, Provider<String> endpointProvider) {
        this.module = module;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public KeyedRequestParams get() {
        return provideInstance(module, endpointProvider);
    }

    public static KeyedRequestParams provideInstance(DiscoverPostFragmentModule module,
            Provider<String> endpointProvider) {
        // Only the result is checked: a null endpoint from the provider reaches the module
        // unchanged.
        return proxyProvideStartingParameter(module, endpointProvider.get());
    }

    public static DiscoverPostFragmentModule_ProvideStartingParameterFactory create(
            DiscoverPostFragmentModule module, Provider<String> endpointProvider) {
        // Wraps the constructor without checks.
        return new DiscoverPostFragmentModule_ProvideStartingParameterFactory(module, endpointProvider);
    }

    public static KeyedRequestParams proxyProvideStartingParameter(
            DiscoverPostFragmentModule instance, String endpoint) {
        // A null return throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStartingParameter(endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }
}
