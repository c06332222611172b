/*
 * Sets the five injected fields of an already constructed DiscoverUserActivity from providers kept
 * since construction. injectMembers pulls one value from each provider and writes it straight into
 * the activity through a static setter. The setters assign the fields directly rather than through
 * methods, so those fields must be visible to this package.
 */
package com.sylefen.mobile.activity.discoveruser;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.presentation.DiscoverUserViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverUserActivity_MembersInjector
    implements MembersInjector<DiscoverUserActivity> {
  private final Provider<DiscoverUserViewModel> viewModelProvider;

  private final Provider<String> titleProvider;

  private final Provider<UserListAdapter> adapterProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public DiscoverUserActivity_MembersInjector(Provider<DiscoverUserViewModel> viewModelProvider,
      Provider<String> titleProvider, Provider<UserListAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.titleProvider = titleProvider;
    this.adapterProvider = adapterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DiscoverUserActivity> create(
      Provider<DiscoverUserViewModel> viewModelProvider, Provider<String> titleProvider,
      Provider<UserListAdapter> adapterProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DiscoverUserActivity_MembersInjector(viewModelProvider, titleProvider, adapterProvider,
        intentFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider once per call, in the order shown, and assigns each value right
   * after it is obtained. If a provider throws, the fields before it stay set and the rest keep
   * whatever they held.
   */
  @Override
  public void injectMembers(DiscoverUserActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTitle(instance, titleProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a single dependency can be set or
   * replaced without going through the providers.
   */
  public static void injectViewModel(DiscoverUserActivity instance,
      DiscoverUserViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTitle(DiscoverUserActivity instance, String title) {
    instance.title = title;
  }

  public static void injectAdapter(DiscoverUserActivity instance, UserListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIntentFactory(DiscoverUserActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectViewModelFactory(DiscoverUserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
