/*
 * Fills a SearchActivity's dependency fields from three providers: a SearchViewModel, a
 * dispatching injector for the activity's fragments, and a CallbackManager. The constructor and
 * create only store the providers. Each injectMembers call takes one value from every provider and
 * writes it straight into the activity, so the target fields must be visible from this package.
 */
package com.sylefen.mobile.activity.search;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.sylefen.mobile.presentation.SearchViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public SearchActivity_MembersInjector(Provider<SearchViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new SearchActivity_MembersInjector(viewModelProvider, fragmentInjectorProvider, callbackManagerProvider);
  }

  @Override
  public final void injectMembers(SearchActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks. Code that already holds a value can
   * inject it without a provider, and passing null simply clears the field.
   */
  public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(SearchActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectCallbackManager(SearchActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
