/*
 * Supplies CleanUpWorker.Factory objects, each wrapping a CleanUpWorker.Mapper taken from the held
 * provider when get() or provideInstance is called. It follows the same pattern as the
 * asset-worker factory above.
 */
package com.sylefen.mobile.publish.cleanupworker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CleanUpWorker_Factory_Factory implements Factory<CleanUpWorker.Factory> {
  private final Provider<CleanUpWorker.Mapper> mapperProvider;

  public CleanUpWorker_Factory_Factory(Provider<CleanUpWorker.Mapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * Every call fetches a mapper again and constructs a fresh Factory, so callers do not share one
   * Factory through this method.
   */
  @Override
  public CleanUpWorker.Factory get() {
    return provideInstance(mapperProvider);
  }

  public static CleanUpWorker.Factory provideInstance(
      Provider<CleanUpWorker.Mapper> mapperProvider) {
    return new CleanUpWorker.Factory(mapperProvider.get());
  }

  public static CleanUpWorker_Factory_Factory create(
      Provider<CleanUpWorker.Mapper> mapperProvider) {
    return new CleanUpWorker_Factory_Factory(mapperProvider);
  }

  /**
   * Takes the Mapper directly, for callers outside the provider graph, and does no null check
   * before the constructor.
   */
  public static CleanUpWorker.Factory newFactory(CleanUpWorker.Mapper mapper) {
    return new CleanUpWorker.Factory(mapper);
  }
}
