/*
 * Supplies the cache-size Integer binding from the module's provideFileCacheSize, which takes no
 * dependencies.
 */
package com.sylefen.mobile.inject.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFileCacheSizeFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFileCacheSizeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ApplicationModule module) {
    // The int from the proxy is autoboxed to Integer here.
    return proxyProvideFileCacheSize(module);
  }

  public static ApplicationModule_ProvideFileCacheSizeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFileCacheSizeFactory(module);
  }

  /**
   * No null check is needed because provideFileCacheSize returns a primitive int.
   */
  public static int proxyProvideFileCacheSize(ApplicationModule instance) {
    return instance.provideFileCacheSize();
  }
}
