/*
 * Sets the view model and intent factory fields of an already created ChhAppActivity through
 * Dagger member injection. The providers are stored when the injector is built. injectMembers then
 * takes one value from each provider and writes it with the matching static setter. Other code can
 * call a setter directly to set a single field.
 */
package com.alvevo.lib.activity.app;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChhAppActivity_MembersInjector implements MembersInjector<ChhAppActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ChhAppActivity_MembersInjector(
      Provider<AppViewModel> appViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<ChhAppActivity> create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new ChhAppActivity_MembersInjector(appViewModelProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(ChhAppActivity instance) {
    // Fields are written in order, view model first. Each provider is asked once per call, and a
    // failing get() leaves the intent factory unset.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectAppViewModel(ChhAppActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectIntentFactory(ChhAppActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
