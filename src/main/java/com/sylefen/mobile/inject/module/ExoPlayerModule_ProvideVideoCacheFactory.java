/*
 * Supplies the ExoPlayer Cache that ExoPlayerModule.provideVideoCache builds from a directory File
 * and a CacheEvictor. get() resolves both providers at call time and passes them to the module,
 * whose result must not be null. The factory keeps no Cache between calls, so each get() asks the
 * module again.
 */
package com.sylefen.mobile.inject.module;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideVideoCacheFactory implements Factory<Cache> {
    private final Provider<File> cacheFileProvider;
    private final Provider<CacheEvictor> cacheEvictorProvider;
    private final ExoPlayerModule module;

    public ExoPlayerModule_ProvideVideoCacheFactory(ExoPlayerModule module, Provider<File> cacheFileProvider, Provider<CacheEvictor> cacheEvictorProvider) {
        this.module = module;
        this.cacheFileProvider = cacheFileProvider;
        this.cacheEvictorProvider = cacheEvictorProvider;
    }

    @Override
    public Cache get() {
        return provideInstance(this.module, this.cacheFileProvider, this.cacheEvictorProvider);
    }

    public static Cache provideInstance(ExoPlayerModule module, Provider<File> cacheFileProvider, Provider<CacheEvictor> cacheEvictorProvider) {
        // The File is obtained before the evictor, matching the module method's parameter order;
        // if the File provider throws, the evictor provider is never called.
        return proxyProvideVideoCache(module, cacheFileProvider.get(), cacheEvictorProvider.get());
    }

    public static ExoPlayerModule_ProvideVideoCacheFactory create(ExoPlayerModule module, Provider<File> cacheFileProvider, Provider<CacheEvictor> cacheEvictorProvider) {
        return new ExoPlayerModule_ProvideVideoCacheFactory(module, cacheFileProvider, cacheEvictorProvider);
    }

    public static Cache proxyProvideVideoCache(ExoPlayerModule instance, File file, CacheEvictor evictor) {
        // A null from provideVideoCache throws a NullPointerException carrying this message
        // instead of returning null to the caller.
        return Preconditions.checkNotNull(instance.provideVideoCache(file, evictor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
