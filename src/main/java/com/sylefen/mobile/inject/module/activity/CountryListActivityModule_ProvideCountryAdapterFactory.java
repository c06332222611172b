/*
 * Builds a CountriesAdapter from a CountryListActivity and an ImageManager through
 * CountryListActivityModule.provideCountryAdapter. get() forwards the module and both providers to
 * provideInstance. provideInstance resolves each provider once and calls
 * proxyProvideCountryAdapter, which invokes the module and fails on a null adapter. Each get()
 * yields the module's fresh result, with no caching in this class.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.adapter.CountriesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryListActivityModule_ProvideCountryAdapterFactory
    implements Factory<CountriesAdapter> {
  private final CountryListActivityModule module;

  private final Provider<CountryListActivity> countryListActivityProvider;

  /**
   * Like the activity provider, consulted only when get() runs, so the ImageManager used is
   * whichever one the provider returns at that moment.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public CountryListActivityModule_ProvideCountryAdapterFactory(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.countryListActivityProvider = countryListActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public CountriesAdapter get() {
    return provideInstance(module, countryListActivityProvider, imageManagerProvider);
  }

  public static CountriesAdapter provideInstance(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // Java evaluates arguments left to right, so the activity is resolved before the ImageManager;
    // a provider that throws stops the call before the module is reached.
    return proxyProvideCountryAdapter(
        module, countryListActivityProvider.get(), imageManagerProvider.get());
  }

  public static CountryListActivityModule_ProvideCountryAdapterFactory create(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new CountryListActivityModule_ProvideCountryAdapterFactory(
        module, countryListActivityProvider, imageManagerProvider);
  }

  public static CountriesAdapter proxyProvideCountryAdapter(
      CountryListActivityModule instance,
      CountryListActivity countryListActivity,
      ImageManager imageManager) {
    // The adapter must be non-null; a null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCountryAdapter(countryListActivity, imageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
