/*
 * Supplies the FirebaseRemoteConfig from FirebaseModule.provideFirebaseRemoteConfig, which takes
 * no arguments, so the factory depends only on the module instance. Each get() calls the module
 * anew and rejects a null result.
 */
package com.sylefen.mobile.inject.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final FirebaseModule module;

    public FirebaseModule_ProvideFirebaseRemoteConfigFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideInstance(this.module);
    }

    public static FirebaseRemoteConfig provideInstance(FirebaseModule module) {
        return proxyProvideFirebaseRemoteConfig(module);
    }

    public static FirebaseModule_ProvideFirebaseRemoteConfigFactory create(FirebaseModule module) {
        return new FirebaseModule_ProvideFirebaseRemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(FirebaseModule instance) {
        // A null return throws a NullPointerException with this message rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
