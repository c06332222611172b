/*
 * Fills the fields of a PendingPublishActivity from three Dagger providers. The constructor or
 * create only stores the providers, and each injectMembers call pulls one value from each and
 * hands it to a static setter that writes the matching field. The setters are public and static,
 * so a caller can also set a single field directly with a value it already holds.
 */
package com.sylefen.mobile.activity.pendingpublish;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.sylefen.mobile.presentation.PendingPublishViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PendingPublishActivity_MembersInjector implements MembersInjector<PendingPublishActivity> {
  private final Provider<PendingPublishViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs; a null provider is only noticed there, as a NullPointerException.
   */
  public PendingPublishActivity_MembersInjector(
      Provider<PendingPublishViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<PendingPublishActivity> create(
      Provider<PendingPublishViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new PendingPublishActivity_MembersInjector(
        viewModelProvider, fragmentInjectorProvider, callbackManagerProvider);
  }

  /**
   * Resolves the providers in the order view model, fragment injector, callback manager; if a
   * get() throws, the fields already written stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(PendingPublishActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  public static void injectViewModel(
      PendingPublishActivity instance, PendingPublishViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(
      PendingPublishActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectCallbackManager(
      PendingPublishActivity instance, CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
