/*
 * Fills the two injectable fields of a ChhMaxPostActivity, the app view model and the intent
 * factory, under Dagger's MembersInjector contract. The providers are fixed at construction. Each
 * injectMembers call takes one value from each provider and hands it to a static setter that
 * writes the field.
 */
package com.alvevo.lib.activity.maxpost;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChhMaxPostActivity_MembersInjector implements MembersInjector<ChhMaxPostActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ChhMaxPostActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<ChhMaxPostActivity> create(
      Provider<AppViewModel> appViewModelProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new ChhMaxPostActivity_MembersInjector(appViewModelProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(ChhMaxPostActivity instance) {
    // The view model is set before the intent factory. Each call reads both providers again, so a
    // second injection replaces both fields.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  /**
   * This writes the activity field directly, which requires that field to be visible from this
   * package.
   */
  public static void injectAppViewModel(ChhMaxPostActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectIntentFactory(ChhMaxPostActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
