/*
 * Builds the starting KeyedRequestParams from a current user id String. get() resolves the id
 * provider, passes the value to the module's provideStartingParameter and rejects a null result.
 * Nothing is cached, so each get() returns whatever the module gives for that call.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.rest.app.request.KeyedRequestParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideStartingParameterFactory implements Factory<KeyedRequestParams> {
    private final MainUserProfileFragmentModule module;

    private final Provider<String> currentUserIdProvider;

    public MainUserProfileFragmentModule_ProvideStartingParameterFactory(
            MainUserProfileFragmentModule module, Provider<String> currentUserIdProvider) {
        this.module = module;
        this.currentUserIdProvider = currentUserIdProvider;
    }

    @Override
    public KeyedRequestParams get() {
        return provideInstance(module, currentUserIdProvider);
    }

    public static KeyedRequestParams provideInstance(
            MainUserProfileFragmentModule module, Provider<String> currentUserIdProvider) {
        // The id is read from its provider on every call. If the upstream id changes, the next
        // parameters built here use the new value.
        return proxyProvideStartingParameter(module, currentUserIdProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideStartingParameterFactory create(
            MainUserProfileFragmentModule module, Provider<String> currentUserIdProvider) {
        return new MainUserProfileFragmentModule_ProvideStartingParameterFactory(module, currentUserIdProvider);
    }

    public static KeyedRequestParams proxyProvideStartingParameter(
            MainUserProfileFragmentModule instance, String currentUserId) {
        // Throws NullPointerException with this message when provideStartingParameter returns
        // null.
        return Preconditions.checkNotNull(instance.provideStartingParameter(currentUserId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
