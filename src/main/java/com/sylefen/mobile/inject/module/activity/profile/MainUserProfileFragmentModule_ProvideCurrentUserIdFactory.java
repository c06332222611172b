/*
 * Supplies the current user id String by passing the resolved SessionRepository to the module's
 * provideCurrentUserId and null-checking the result. Each get() resolves the repository provider
 * and calls the module again, and nothing is stored between calls. Its String output matches the
 * type that the currentUserIdProvider parameters expect in the starting-parameter and view-model
 * factories in this package.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.data.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideCurrentUserIdFactory implements Factory<String> {
    private final MainUserProfileFragmentModule module;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    public MainUserProfileFragmentModule_ProvideCurrentUserIdFactory(
            MainUserProfileFragmentModule module,
            Provider<SessionRepository> sessionRepositoryProvider) {
        this.module = module;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public String get() {
        return provideInstance(module, sessionRepositoryProvider);
    }

    public static String provideInstance(
            MainUserProfileFragmentModule module,
            Provider<SessionRepository> sessionRepositoryProvider) {
        // The repository is fetched and the module is asked anew on every call, so no id is kept
        // between calls here.
        return proxyProvideCurrentUserId(module, sessionRepositoryProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideCurrentUserIdFactory create(
            MainUserProfileFragmentModule module,
            Provider<SessionRepository> sessionRepositoryProvider) {
        return new MainUserProfileFragmentModule_ProvideCurrentUserIdFactory(module, sessionRepositoryProvider);
    }

    public static String proxyProvideCurrentUserId(
            MainUserProfileFragmentModule instance,
            SessionRepository sessionRepository) {
        // A null id from provideCurrentUserId throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideCurrentUserId(sessionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
