/*
 * Supplies the list of Country values for the country list screen by calling
 * CountryListActivityModule.provideCountries with the current CountryListActivity. get() delegates
 * to provideInstance, which resolves the activity provider and passes the result to
 * proxyProvideCountries. No list is stored here, so every get() asks the module again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.model.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CountryListActivityModule_ProvideCountriesFactory
    implements Factory<ArrayList<Country>> {
  private final CountryListActivityModule module;

  /**
   * Resolved on each get() call, never at construction.
   */
  private final Provider<CountryListActivity> countryListActivityProvider;

  public CountryListActivityModule_ProvideCountriesFactory(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    this.module = module;
    this.countryListActivityProvider = countryListActivityProvider;
  }

  @Override
  public ArrayList<Country> get() {
    return provideInstance(module, countryListActivityProvider);
  }

  public static ArrayList<Country> provideInstance(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    return proxyProvideCountries(module, countryListActivityProvider.get());
  }

  public static CountryListActivityModule_ProvideCountriesFactory create(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider) {
    return new CountryListActivityModule_ProvideCountriesFactory(module, countryListActivityProvider);
  }

  /**
   * Takes an already resolved activity instead of a provider, so it can be called directly without
   * going through get().
   */
  public static ArrayList<Country> proxyProvideCountries(
      CountryListActivityModule instance, CountryListActivity countryListActivity) {
    // A null list from the module becomes a NullPointerException with this message; an empty list
    // passes.
    return Preconditions.checkNotNull(
        instance.provideCountries(countryListActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
