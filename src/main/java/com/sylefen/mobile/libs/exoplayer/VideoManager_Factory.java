/*
 * Provides VideoManager objects to Dagger, built from a Context and an ExoPlayer
 * DataSource.Factory that come from two providers. Each get() call fetches both dependencies again
 * and constructs a new VideoManager, since this class caches nothing.
 */
package com.sylefen.mobile.libs.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoManager_Factory implements Factory<VideoManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public VideoManager_Factory(Provider<Context> contextProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override public VideoManager get() {
    return provideInstance(contextProvider, dataSourceFactoryProvider);
  }

  public static VideoManager provideInstance(Provider<Context> contextProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    // Context is resolved before the DataSource.Factory because of left-to-right argument
    // evaluation; an exception from either provider means no VideoManager is created.
    return new VideoManager(contextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static VideoManager_Factory create(Provider<Context> contextProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new VideoManager_Factory(contextProvider, dataSourceFactoryProvider);
  }

  /**
   * Builds from ready values, so neither provider is called.
   */
  public static VideoManager newVideoManager(Context context,
      DataSource.Factory dataSourceFactory) {
    return new VideoManager(context, dataSourceFactory);
  }
}
