/*
 * Sets four fields of a CountryListActivity: viewModel, imageManager, adapter and intentFactory.
 * The constructor and create only store the four providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider once and hands the result to
 * the matching static inject method. Those static methods can also be called on their own to set a
 * single field on an existing activity.
 */
package com.sylefen.mobile.activity.countrylist;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.CountriesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryListActivity_MembersInjector implements MembersInjector<CountryListActivity> {
  private final Provider<CountryListViewModel> viewModelProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CountriesAdapter> adapterProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public CountryListActivity_MembersInjector(Provider<CountryListViewModel> viewModelProvider,
      Provider<ImageManager> imageManagerProvider, Provider<CountriesAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.adapterProvider = adapterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same arguments in the same
   * order.
   */
  public static MembersInjector<CountryListActivity> create(
      Provider<CountryListViewModel> viewModelProvider,
      Provider<ImageManager> imageManagerProvider, Provider<CountriesAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new CountryListActivity_MembersInjector(viewModelProvider, imageManagerProvider, adapterProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(CountryListActivity instance) {
    // Fields are assigned in a fixed order: view model, image manager, adapter, intent factory. If
    // one provider's get throws, the fields after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectViewModel(CountryListActivity instance,
      CountryListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageManager(CountryListActivity instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectAdapter(CountryListActivity instance, CountriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIntentFactory(CountryListActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
