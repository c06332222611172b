/*
 * Creates a CountryListViewModel from a CountryListActivity and a list of Country values via
 * CountryListActivityModule.provideViewModel. get() passes the module and both providers to
 * provideInstance. provideInstance resolves the activity first and the list second, then hands
 * them to proxyProvideViewModel. That method calls the module and rejects a null view model. No
 * view model is kept, so repeated get() calls each reach the module.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.activity.countrylist.CountryListViewModel;
import com.sylefen.mobile.model.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CountryListActivityModule_ProvideViewModelFactory
    implements Factory<CountryListViewModel> {
  private final CountryListActivityModule module;

  private final Provider<CountryListActivity> countryListActivityProvider;

  /**
   * The list is whatever this provider yields when get() runs; this factory holds no copy of it
   * between calls.
   */
  private final Provider<ArrayList<Country>> countryListProvider;

  public CountryListActivityModule_ProvideViewModelFactory(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ArrayList<Country>> countryListProvider) {
    this.module = module;
    this.countryListActivityProvider = countryListActivityProvider;
    this.countryListProvider = countryListProvider;
  }

  @Override
  public CountryListViewModel get() {
    return provideInstance(module, countryListActivityProvider, countryListProvider);
  }

  public static CountryListViewModel provideInstance(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ArrayList<Country>> countryListProvider) {
    // Arguments evaluate left to right, so the activity provider is queried before the list
    // provider, and an exception in either skips the module call.
    return proxyProvideViewModel(
        module, countryListActivityProvider.get(), countryListProvider.get());
  }

  public static CountryListActivityModule_ProvideViewModelFactory create(
      CountryListActivityModule module,
      Provider<CountryListActivity> countryListActivityProvider,
      Provider<ArrayList<Country>> countryListProvider) {
    return new CountryListActivityModule_ProvideViewModelFactory(
        module, countryListActivityProvider, countryListProvider);
  }

  public static CountryListViewModel proxyProvideViewModel(
      CountryListActivityModule instance,
      CountryListActivity countryListActivity,
      ArrayList<Country> countryList) {
    // An empty country list still reaches the module unchanged; only a null view model from the
    // module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideViewModel(countryListActivity, countryList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
