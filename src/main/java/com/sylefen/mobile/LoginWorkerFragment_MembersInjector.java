/*
 * Dagger members injector that fills the injected fields of a LoginWorkerFragment from three
 * Providers. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers. That call runs get() on each provider once and assigns the results: the child
 * fragment injector through DaggerFragment's own injector method, then the view model factory and
 * the intent factory directly on the fragment.
 */
package com.sylefen.mobile;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginWorkerFragment_MembersInjector implements MembersInjector<LoginWorkerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public LoginWorkerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<LoginWorkerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new LoginWorkerFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(LoginWorkerFragment instance) {
    // The child fragment injector is a DaggerFragment superclass field, so its assignment is
    // delegated to that class's injector rather than a local helper.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  /**
   * The static helpers set one field each from a ready instance, with no provider; they need the
   * field to be visible from this package.
   */
  public static void injectViewModelFactory(LoginWorkerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectIntentFactory(LoginWorkerFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
