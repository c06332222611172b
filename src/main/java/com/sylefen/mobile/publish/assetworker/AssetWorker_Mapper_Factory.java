/*
 * Supplies AssetWorker.Mapper objects, which need no constructor arguments, so a single shared
 * factory instance with no state serves every caller.
 */
package com.sylefen.mobile.publish.assetworker;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class AssetWorker_Mapper_Factory implements Factory<AssetWorker.Mapper> {
  private static final AssetWorker_Mapper_Factory INSTANCE = new AssetWorker_Mapper_Factory();

  @Override
  public AssetWorker.Mapper get() {
    return provideInstance();
  }

  public static AssetWorker.Mapper provideInstance() {
    return new AssetWorker.Mapper();
  }

  /**
   * Always returns the same INSTANCE, yet each get() on it still builds a new Mapper.
   */
  public static AssetWorker_Mapper_Factory create() {
    return INSTANCE;
  }

  public static AssetWorker.Mapper newMapper() {
    return new AssetWorker.Mapper();
  }
}
