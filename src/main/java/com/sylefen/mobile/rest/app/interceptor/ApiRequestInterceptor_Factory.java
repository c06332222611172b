/*
 * Builds ApiRequestInterceptor objects from a context, preferences and two String values, the
 * endpoint and the device id. get resolves all four providers through provideInstance on each call
 * and constructs a new interceptor; newApiRequestInterceptor does the same with values already in
 * hand.
 */
package com.sylefen.mobile.rest.app.interceptor;

import android.content.Context;

import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestInterceptor_Factory implements Factory<ApiRequestInterceptor> {

    private final Provider<Context> contextProvider;

    private final Provider<PreferenceProvider> preferencesProvider;

    /**
     * The endpoint and device id providers share the type Provider<String>, so only their position
     * tells them apart, and swapping them in create or the constructor would still compile.
     */
    private final Provider<String> endpointProvider;

    private final Provider<String> deviceIdProvider;

    public ApiRequestInterceptor_Factory(Provider<Context> contextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<String> endpointProvider,
            Provider<String> deviceIdProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.endpointProvider = endpointProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public ApiRequestInterceptor get() {
        return provideInstance(contextProvider, preferencesProvider, endpointProvider,
                deviceIdProvider);
    }

    public static ApiRequestInterceptor provideInstance(Provider<Context> contextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<String> endpointProvider,
            Provider<String> deviceIdProvider) {
        // Arguments are resolved left to right, so the endpoint is read before the device id.
        return new ApiRequestInterceptor(contextProvider.get(), preferencesProvider.get(),
                endpointProvider.get(), deviceIdProvider.get());
    }

    /**
     * Returns a new factory on each call, since it holds the caller's providers.
     */
    public static ApiRequestInterceptor_Factory create(Provider<Context> contextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<String> endpointProvider,
            Provider<String> deviceIdProvider) {
        return new ApiRequestInterceptor_Factory(contextProvider, preferencesProvider,
                endpointProvider, deviceIdProvider);
    }

    public static ApiRequestInterceptor newApiRequestInterceptor(Context context,
            PreferenceProvider preferences, String endpoint, String deviceId) {
        return new ApiRequestInterceptor(context, preferences, endpoint, deviceId);
    }
}
