/*
 * Supplies the CacheEvictor from ExoPlayerModule: get() forwards to the static provideInstance,
 * which calls the module's provideCacheEvictor and rejects a null result. The factory stores no
 * evictor, so each get() call asks the module again.
 */
package com.sylefen.mobile.inject.module;

import com.google.android.exoplayer2.upstream.cache.CacheEvictor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoPlayerModule_ProvideCacheEvictorFactory implements Factory<CacheEvictor> {
    private final ExoPlayerModule module;

    public ExoPlayerModule_ProvideCacheEvictorFactory(ExoPlayerModule module) {
        this.module = module;
    }

    @Override
    public CacheEvictor get() {
        return provideInstance(this.module);
    }

    public static CacheEvictor provideInstance(ExoPlayerModule module) {
        return proxyProvideCacheEvictor(module);
    }

    public static ExoPlayerModule_ProvideCacheEvictorFactory create(ExoPlayerModule module) {
        return new ExoPlayerModule_ProvideCacheEvictorFactory(module);
    }

    public static CacheEvictor proxyProvideCacheEvictor(ExoPlayerModule instance) {
        // Throws a NullPointerException with this message if provideCacheEvictor returns null,
        // because the binding is not marked nullable.
        return Preconditions.checkNotNull(instance.provideCacheEvictor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
