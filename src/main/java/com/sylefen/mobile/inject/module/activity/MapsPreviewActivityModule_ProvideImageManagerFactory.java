/*
 * Provides the ImageManager from MapsPreviewActivityModule.provideImageManager, fed by a
 * MapsPreviewActivity provider. get() delegates to provideInstance, which resolves the activity
 * once per call and hands it to proxyProvideImageManager. That method calls the module and throws
 * on a null result. The factory keeps only the module and the provider, so each call asks both
 * afresh.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final MapsPreviewActivityModule module;

  /**
   * Read lazily inside provideInstance, so the activity is looked up at get() time rather than
   * when the factory is built.
   */
  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  public MapsPreviewActivityModule_ProvideImageManagerFactory(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    this.module = module;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, mapsPreviewActivityProvider);
  }

  public static ImageManager provideInstance(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    return proxyProvideImageManager(module, mapsPreviewActivityProvider.get());
  }

  public static MapsPreviewActivityModule_ProvideImageManagerFactory create(
      MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    return new MapsPreviewActivityModule_ProvideImageManagerFactory(module, mapsPreviewActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(MapsPreviewActivityModule instance,
      MapsPreviewActivity mapsPreviewActivity) {
    return Preconditions.checkNotNull(instance.provideImageManager(mapsPreviewActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
