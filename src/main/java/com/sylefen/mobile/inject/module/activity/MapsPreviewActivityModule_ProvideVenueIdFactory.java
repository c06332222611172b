/*
 * Obtains the venue id String by calling MapsPreviewActivityModule.provideVenueId with the
 * MapsPreviewActivity from its provider. get() goes through provideInstance to resolve the
 * activity, then through proxyProvideVenueId to call the module and reject null.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.maps.MapsPreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvideVenueIdFactory implements Factory<String> {
  private final MapsPreviewActivityModule module;

  /**
   * The activity is fetched on each get(), never at construction.
   */
  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  public MapsPreviewActivityModule_ProvideVenueIdFactory(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    this.module = module;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, mapsPreviewActivityProvider);
  }

  public static String provideInstance(MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    return proxyProvideVenueId(module, mapsPreviewActivityProvider.get());
  }

  public static MapsPreviewActivityModule_ProvideVenueIdFactory create(
      MapsPreviewActivityModule module,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider) {
    return new MapsPreviewActivityModule_ProvideVenueIdFactory(module, mapsPreviewActivityProvider);
  }

  public static String proxyProvideVenueId(MapsPreviewActivityModule instance,
      MapsPreviewActivity mapsPreviewActivity) {
    // A null id from the module throws NullPointerException here, so consumers of this factory
    // never receive a null id.
    return Preconditions.checkNotNull(instance.provideVenueId(mapsPreviewActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
