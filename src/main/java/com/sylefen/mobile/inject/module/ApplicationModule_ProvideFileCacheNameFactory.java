/*
 * Supplies the cache-name String binding straight from the module's provideFileCacheName, needing
 * no other dependencies. A null name is rejected with an exception.
 */
package com.sylefen.mobile.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFileCacheNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFileCacheNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApplicationModule module) {
    // No providers to resolve; each call asks the module directly.
    return proxyProvideFileCacheName(module);
  }

  public static ApplicationModule_ProvideFileCacheNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFileCacheNameFactory(module);
  }

  public static String proxyProvideFileCacheName(ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message on a null name, so a null never
    // reaches provideFileCache.
    return Preconditions.checkNotNull(instance.provideFileCacheName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
