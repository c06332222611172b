/*
 * Supplies a LoaderManager for the SmsInviteActivity by passing the activity to
 * SmsInviteActivityModule.provideLoaderManager. Calling get() runs provideInstance, which resolves
 * the activity and calls proxyProvideLoaderManager, and create() mirrors the constructor.
 */
package com.sylefen.mobile.inject.module;

import androidx.loader.app.LoaderManager;

import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsInviteActivityModule_ProvideLoaderManagerFactory
    implements Factory<LoaderManager> {
  private final SmsInviteActivityModule module;
  /**
   * Kept as a provider so that the activity is obtained only when a LoaderManager is requested.
   */
  private final Provider<SmsInviteActivity> activityProvider;

  public SmsInviteActivityModule_ProvideLoaderManagerFactory(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoaderManager get() {
    return provideInstance(module, activityProvider);
  }

  public static LoaderManager provideInstance(SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    // The activity is resolved again on every call, and this factory caches no LoaderManager.
    return proxyProvideLoaderManager(module, activityProvider.get());
  }

  public static SmsInviteActivityModule_ProvideLoaderManagerFactory create(
      SmsInviteActivityModule module,
      Provider<SmsInviteActivity> activityProvider) {
    return new SmsInviteActivityModule_ProvideLoaderManagerFactory(module, activityProvider);
  }

  public static LoaderManager proxyProvideLoaderManager(
      SmsInviteActivityModule instance, SmsInviteActivity activity) {
    // A null LoaderManager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLoaderManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
