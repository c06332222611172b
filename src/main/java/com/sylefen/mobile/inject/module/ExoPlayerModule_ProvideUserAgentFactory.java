/*
 * Supplies the user-agent String that ExoPlayerModule.provideUserAgent derives from a Context,
 * taking the Context from its provider on each get() call. A null String is rejected with a
 * NullPointerException, so consumers always receive a non-null value.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideUserAgentFactory implements Factory<String> {
    private final Provider<Context> contextProvider;
    private final ExoPlayerModule module;

    public ExoPlayerModule_ProvideUserAgentFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static String provideInstance(ExoPlayerModule module, Provider<Context> contextProvider) {
        // No result is kept, so each call repeats the module's derivation with a Context fetched
        // at that moment.
        return proxyProvideUserAgent(module, contextProvider.get());
    }

    public static ExoPlayerModule_ProvideUserAgentFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
        return new ExoPlayerModule_ProvideUserAgentFactory(module, contextProvider);
    }

    public static String proxyProvideUserAgent(ExoPlayerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideUserAgent(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
