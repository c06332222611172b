/*
 * Builds the SettingNotificationViewModel for the notification-settings screen from the activity
 * and three use cases: LoadSettingUseCase, UpdateSettingUseCase and CloseRealmUseCase. The
 * constructor only stores the module and four providers, and nothing is resolved until get().
 * get() passes them to provideInstance, which pulls one instance from each provider and forwards
 * them to proxyProvideSettingNotification. That method calls the module and rejects a null result.
 * Each get() runs this chain again and keeps no result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.setting.LoadSettingUseCase;
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase;
import com.sylefen.mobile.presentation.SettingNotificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory extends javax.inject.Provider, so an instance can be handed to anything that expects a
 * Provider of this view model.
 */
public final class SettingNotificationActivityModule_ProvideSettingNotificationFactory implements Factory<SettingNotificationViewModel> {
  private final SettingNotificationActivityModule module;

  private final Provider<SettingNotificationActivity> settingNotificationActivityProvider;

  private final Provider<LoadSettingUseCase> loadSettingUseCaseProvider;

  private final Provider<UpdateSettingUseCase> updateSettingUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  public SettingNotificationActivityModule_ProvideSettingNotificationFactory(
      SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider,
      Provider<LoadSettingUseCase> loadSettingUseCaseProvider,
      Provider<UpdateSettingUseCase> updateSettingUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // The providers are stored, not invoked, so building the factory creates none of the use
    // cases.
    this.module = module;
    this.settingNotificationActivityProvider = settingNotificationActivityProvider;
    this.loadSettingUseCaseProvider = loadSettingUseCaseProvider;
    this.updateSettingUseCaseProvider = updateSettingUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public SettingNotificationViewModel get() {
    return provideInstance(module, settingNotificationActivityProvider, loadSettingUseCaseProvider, updateSettingUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static SettingNotificationViewModel provideInstance(
      SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider,
      Provider<LoadSettingUseCase> loadSettingUseCaseProvider,
      Provider<UpdateSettingUseCase> updateSettingUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order activity,
    // load, update, close. If one provider throws, the providers after it never run and the module
    // is not called.
    return proxyProvideSettingNotification(module, settingNotificationActivityProvider.get(), loadSettingUseCaseProvider.get(), updateSettingUseCaseProvider.get(), closeRealmUseCaseProvider.get());
  }

  /**
   * Static creation point that does the same as the constructor, for wiring code that assembles
   * the object graph.
   */
  public static SettingNotificationActivityModule_ProvideSettingNotificationFactory create(
      SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider,
      Provider<LoadSettingUseCase> loadSettingUseCaseProvider,
      Provider<UpdateSettingUseCase> updateSettingUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new SettingNotificationActivityModule_ProvideSettingNotificationFactory(module, settingNotificationActivityProvider, loadSettingUseCaseProvider, updateSettingUseCaseProvider, closeRealmUseCaseProvider);
  }

  public static SettingNotificationViewModel proxyProvideSettingNotification(
      SettingNotificationActivityModule instance,
      SettingNotificationActivity settingNotificationActivity, LoadSettingUseCase loadSettingUseCase,
      UpdateSettingUseCase updateSettingUseCase, CloseRealmUseCase closeRealmUseCase) {
    // A null view model from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSettingNotification(settingNotificationActivity, loadSettingUseCase, updateSettingUseCase, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
