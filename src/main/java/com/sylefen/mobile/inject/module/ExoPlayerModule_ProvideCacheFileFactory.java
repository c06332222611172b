/*
 * Supplies the File that ExoPlayerModule.provideCacheFile builds from a Context: get() takes a
 * Context from the injected provider, hands it to the module and rejects a null File. The static
 * provideInstance and proxyProvideCacheFile do the same work without a factory object, taking a
 * provider or a ready Context.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideCacheFileFactory implements Factory<File> {
    private final Provider<Context> contextProvider;
    private final ExoPlayerModule module;

    public ExoPlayerModule_ProvideCacheFileFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        return provideInstance(this.module, this.contextProvider);
    }

    public static File provideInstance(ExoPlayerModule module, Provider<Context> contextProvider) {
        // The Context is read from the provider on every call and is never held by the factory.
        return proxyProvideCacheFile(module, contextProvider.get());
    }

    public static ExoPlayerModule_ProvideCacheFileFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
        return new ExoPlayerModule_ProvideCacheFileFactory(module, contextProvider);
    }

    public static File proxyProvideCacheFile(ExoPlayerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideCacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
