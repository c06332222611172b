/*
 * Sets the viewModel, fragmentInjector and callbackManager fields of a DiscoverPostActivity. The
 * injector keeps one provider per field. injectMembers resolves each provider with get and stores
 * the result through the matching static method, in the order view model, fragment injector,
 * callback manager. The static methods also work alone for setting a single field.
 */
package com.sylefen.mobile.activity.discover;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscoverPostActivity_MembersInjector implements MembersInjector<DiscoverPostActivity> {
  /**
   * This DiscoverPostViewModel comes from the provider, not from DiscoverPostViewModelFactory,
   * which builds the same class from two strings and a CloseRealmUseCase.
   */
  private final Provider<DiscoverPostViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public DiscoverPostActivity_MembersInjector(Provider<DiscoverPostViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<DiscoverPostActivity> create(
      Provider<DiscoverPostViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new DiscoverPostActivity_MembersInjector(viewModelProvider, fragmentInjectorProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(DiscoverPostActivity instance) {
    // If a provider's get throws, the fields later in this sequence stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  public static void injectViewModel(DiscoverPostActivity instance,
      DiscoverPostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Receives the resolved injector the activity keeps for its fragments.
   */
  public static void injectFragmentInjector(DiscoverPostActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectCallbackManager(DiscoverPostActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
