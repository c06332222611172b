/*
 * Supplies the FileLruCache binding by resolving a Context, a cache name and a cache size and
 * passing them to the module's provideFileCache. The name and size come from their own providers,
 * and a null cache from the module raises an exception.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.alvevo.lib.downloader.FileLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileCacheFactory implements Factory<FileLruCache> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> cacheNameProvider;
  /**
   * Boxed Integer provider whose value is unboxed to int when passed to proxyProvideFileCache.
   */
  private final Provider<Integer> cacheSizeProvider;

  public ApplicationModule_ProvideFileCacheFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<String> cacheNameProvider, Provider<Integer> cacheSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheNameProvider = cacheNameProvider;
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public FileLruCache get() {
    return provideInstance(module, contextProvider, cacheNameProvider, cacheSizeProvider);
  }

  public static FileLruCache provideInstance(ApplicationModule module, Provider<Context> contextProvider, Provider<String> cacheNameProvider, Provider<Integer> cacheSizeProvider) {
    // Resolves context, name, then size left to right; if the size provider returns null, unboxing
    // to the int parameter throws NullPointerException before the module is called.
    return proxyProvideFileCache(module, contextProvider.get(), cacheNameProvider.get(), cacheSizeProvider.get());
  }

  public static ApplicationModule_ProvideFileCacheFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<String> cacheNameProvider, Provider<Integer> cacheSizeProvider) {
    return new ApplicationModule_ProvideFileCacheFactory(module, contextProvider, cacheNameProvider, cacheSizeProvider);
  }

  /**
   * Takes a primitive int size, so callers with resolved values avoid boxing.
   */
  public static FileLruCache proxyProvideFileCache(ApplicationModule instance, Context context, String cacheName, int cacheSize) {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideFileCache
    // returns null.
    return Preconditions.checkNotNull(instance.provideFileCache(context, cacheName, cacheSize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
