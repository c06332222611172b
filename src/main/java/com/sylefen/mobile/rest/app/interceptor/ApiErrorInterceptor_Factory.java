/*
 * Builds ApiErrorInterceptor objects from six providers. get passes the stored providers to
 * provideInstance, which calls each provider's get once and hands the results to the constructor,
 * so every get call yields a new interceptor. create wraps the providers in a new factory, and
 * newApiErrorInterceptor builds the interceptor straight from ready values without any provider.
 */
package com.sylefen.mobile.rest.app.interceptor;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.DeviceContext;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorInterceptor_Factory implements Factory<ApiErrorInterceptor> {

    private final Provider<Context> contextProvider;

    private final Provider<DeviceContext> deviceContextProvider;

    /**
     * Named preferencesProvider but yields a PreferenceProvider, which goes to the constructor's
     * preferences parameter.
     */
    private final Provider<PreferenceProvider> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<IntentFactory> intentFactoryProvider;

    /**
     * Yields the LoginDetectionViewModel, the last constructor argument.
     */
    private final Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

    public ApiErrorInterceptor_Factory(Provider<Context> contextProvider,
            Provider<DeviceContext> deviceContextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<Gson> gsonProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
        this.contextProvider = contextProvider;
        this.deviceContextProvider = deviceContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.loginDetectionViewModelProvider = loginDetectionViewModelProvider;
    }

    @Override
    public ApiErrorInterceptor get() {
        // Providers are passed rather than values, so the lookups happen inside provideInstance on
        // every call.
        return provideInstance(contextProvider, deviceContextProvider, preferencesProvider,
                gsonProvider, intentFactoryProvider, loginDetectionViewModelProvider);
    }

    public static ApiErrorInterceptor provideInstance(Provider<Context> contextProvider,
            Provider<DeviceContext> deviceContextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<Gson> gsonProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
        // Java evaluates these get calls left to right: context, device context, preferences,
        // Gson, intent factory, then the login detection model. An exception from any of them
        // stops construction.
        return new ApiErrorInterceptor(contextProvider.get(), deviceContextProvider.get(),
                preferencesProvider.get(), gsonProvider.get(), intentFactoryProvider.get(),
                loginDetectionViewModelProvider.get());
    }

    /**
     * Each call makes a new factory holding the given providers; there is no shared INSTANCE
     * because this factory carries state.
     */
    public static ApiErrorInterceptor_Factory create(Provider<Context> contextProvider,
            Provider<DeviceContext> deviceContextProvider,
            Provider<PreferenceProvider> preferencesProvider, Provider<Gson> gsonProvider,
            Provider<IntentFactory> intentFactoryProvider,
            Provider<LoginDetectionViewModel> loginDetectionViewModelProvider) {
        return new ApiErrorInterceptor_Factory(contextProvider, deviceContextProvider,
                preferencesProvider, gsonProvider, intentFactoryProvider,
                loginDetectionViewModelProvider);
    }

    public static ApiErrorInterceptor newApiErrorInterceptor(Context context,
            DeviceContext deviceContext, PreferenceProvider preferences, Gson gson,
            IntentFactory intentFactory,
            LoginDetectionViewModel loginDetectionViewModel) {
        // Makes the same constructor call as provideInstance but with ready values, so no provider
        // lookup takes place and the caller decides each object's lifetime.
        return new ApiErrorInterceptor(context, deviceContext, preferences, gson, intentFactory,
                loginDetectionViewModel);
    }
}
