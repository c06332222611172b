/*
 * Supplies a WebUrlViewModel by handing the ConfirmRegistrationActivity from its provider to
 * ConfirmRegistrationActivityModule.provideWebUrlViewModel. Calls go from get to provideInstance
 * to proxyProvideWebUrlViewModel, and only the last one touches the module and checks for null.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity;
import com.sylefen.mobile.presentation.WebUrlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory implements Factory<WebUrlViewModel> {
  private final ConfirmRegistrationActivityModule module;

  /**
   * Read on every get and never cached, so each view model is created against the activity
   * instance the provider returns at that time.
   */
  private final Provider<ConfirmRegistrationActivity> activityProvider;

  public ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory(
      ConfirmRegistrationActivityModule module,
      Provider<ConfirmRegistrationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public final WebUrlViewModel get() {
    return provideInstance(module, activityProvider);
  }

  public static WebUrlViewModel provideInstance(ConfirmRegistrationActivityModule module,
      Provider<ConfirmRegistrationActivity> activityProvider) {
    return proxyProvideWebUrlViewModel(module, activityProvider.get());
  }

  public static ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory create(
      ConfirmRegistrationActivityModule module,
      Provider<ConfirmRegistrationActivity> activityProvider) {
    return new ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory(module, activityProvider);
  }

  public static WebUrlViewModel proxyProvideWebUrlViewModel(
      ConfirmRegistrationActivityModule instance, ConfirmRegistrationActivity activity) {
    // A null from provideWebUrlViewModel causes checkNotNull to throw NullPointerException with
    // this message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(
        instance.provideWebUrlViewModel(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
