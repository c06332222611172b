/*
 * Builds VideoWorker.Factory objects, each given a VideoWorker.Mapper taken from the stored
 * provider.
 */
package com.sylefen.mobile.publish.contentworker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoWorker_Factory_Factory implements Factory<VideoWorker.Factory> {
  private final Provider<VideoWorker.Mapper> mapperProvider;

  public VideoWorker_Factory_Factory(Provider<VideoWorker.Mapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VideoWorker.Factory get() {
    // Asks the provider for a mapper on every call, so whether factories share a mapper depends on
    // the provider's scope.
    return provideInstance(mapperProvider);
  }

  public static VideoWorker.Factory provideInstance(Provider<VideoWorker.Mapper> mapperProvider) {
    return new VideoWorker.Factory(mapperProvider.get());
  }

  public static VideoWorker_Factory_Factory create(Provider<VideoWorker.Mapper> mapperProvider) {
    return new VideoWorker_Factory_Factory(mapperProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a mapper.
   */
  public static VideoWorker.Factory newFactory(VideoWorker.Mapper mapper) {
    return new VideoWorker.Factory(mapper);
  }
}
