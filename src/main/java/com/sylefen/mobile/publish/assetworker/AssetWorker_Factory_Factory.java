/*
 * Supplies AssetWorker.Factory objects, each built around an AssetWorker.Mapper taken from the
 * held provider at the moment of the call.
 */
package com.sylefen.mobile.publish.assetworker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AssetWorker_Factory_Factory implements Factory<AssetWorker.Factory> {
  private final Provider<AssetWorker.Mapper> mapperProvider;

  public AssetWorker_Factory_Factory(Provider<AssetWorker.Mapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * Delegates to provideInstance, so every get() asks the mapper provider again and builds a new
   * Factory. Two calls give two Factory objects even when the provider hands back one shared
   * Mapper.
   */
  @Override
  public AssetWorker.Factory get() {
    return provideInstance(mapperProvider);
  }

  public static AssetWorker.Factory provideInstance(Provider<AssetWorker.Mapper> mapperProvider) {
    return new AssetWorker.Factory(mapperProvider.get());
  }

  public static AssetWorker_Factory_Factory create(
      Provider<AssetWorker.Mapper> mapperProvider) {
    return new AssetWorker_Factory_Factory(mapperProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a Mapper.
   */
  public static AssetWorker.Factory newFactory(AssetWorker.Mapper mapper) {
    return new AssetWorker.Factory(mapper);
  }
}
