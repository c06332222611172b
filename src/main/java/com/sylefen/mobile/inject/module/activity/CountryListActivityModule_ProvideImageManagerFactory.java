/*
 * Supplies an ImageManager for the country list screen by passing a CountryListActivity to
 * CountryListActivityModule.provideImageManager. get() forwards to provideInstance, which resolves
 * the activity and calls proxyProvideImageManager, where the module result is checked for null.
 * Each get() calls the module again, since no instance is kept.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.countrylist.CountryListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryListActivityModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final CountryListActivityModule module;

  /**
   * Looked up on each call to get(), not stored as a resolved activity.
   */
  private final Provider<CountryListActivity> countryListActivityProvider;

  public CountryListActivityModule_ProvideImageManagerFactory(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    this.module = module;
    this.countryListActivityProvider = countryListActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, countryListActivityProvider);
  }

  public static ImageManager provideInstance(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    // The activity is obtained from its provider here, immediately before the module call.
    return proxyProvideImageManager(module, countryListActivityProvider.get());
  }

  public static CountryListActivityModule_ProvideImageManagerFactory create(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    return new CountryListActivityModule_ProvideImageManagerFactory(
        module, countryListActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(
      CountryListActivityModule instance, CountryListActivity countryListActivity) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideImageManager(countryListActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
