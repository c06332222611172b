/*
 * Supplies an ImageManager for the detail screen by passing a DetailActivity to
 * DetailActivityModule.provideImageManager. get() forwards to provideInstance, which resolves the
 * activity and calls proxyProvideImageManager; the module's result there must be non-null. No
 * instance is stored, so each get() reaches the module.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.detail.DetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final DetailActivityModule module;

  /**
   * Queried on each get() call rather than once when the factory is built.
   */
  private final Provider<DetailActivity> detailActivityProvider;

  public DetailActivityModule_ProvideImageManagerFactory(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    this.module = module;
    this.detailActivityProvider = detailActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, detailActivityProvider);
  }

  public static ImageManager provideInstance(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    // The activity is fetched here, just before the module call.
    return proxyProvideImageManager(module, detailActivityProvider.get());
  }

  public static DetailActivityModule_ProvideImageManagerFactory create(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    return new DetailActivityModule_ProvideImageManagerFactory(module, detailActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(
      DetailActivityModule instance, DetailActivity detailActivity) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideImageManager(detailActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
