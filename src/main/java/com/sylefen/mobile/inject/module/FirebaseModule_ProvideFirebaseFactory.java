/*
 * Supplies the Firebase object by passing a Context, fetched from its provider on each get() call,
 * to FirebaseModule.provideFirebase. create builds the factory from the module and the Context
 * provider; provideInstance and proxyProvideFirebase do the same work without a factory instance,
 * the latter taking a Context directly.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.sylefen.mobile.tracker.Firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseFactory implements Factory<Firebase> {
    private final Provider<Context> contextProvider;
    private final FirebaseModule module;

    public FirebaseModule_ProvideFirebaseFactory(FirebaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Firebase get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static Firebase provideInstance(FirebaseModule module, Provider<Context> contextProvider) {
        return proxyProvideFirebase(module, contextProvider.get());
    }

    public static FirebaseModule_ProvideFirebaseFactory create(FirebaseModule module, Provider<Context> contextProvider) {
        return new FirebaseModule_ProvideFirebaseFactory(module, contextProvider);
    }

    public static Firebase proxyProvideFirebase(FirebaseModule instance, Context context) {
        // Rejects a null return with a NullPointerException, since the binding is not marked
        // nullable.
        return Preconditions.checkNotNull(instance.provideFirebase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
