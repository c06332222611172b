/*
 * Supplies the Lifecycle for the notification-settings screen by asking
 * SettingNotificationActivityModule to derive it from the activity. get() forwards to
 * provideInstance, which resolves the activity from its Provider and hands it to
 * proxyProvideLifecycle, where the module method is called and a null result is rejected. Nothing
 * is cached, so each get() runs the whole chain again.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingNotificationActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final SettingNotificationActivityModule module;

  private final Provider<SettingNotificationActivity> settingNotificationActivityProvider;

  public SettingNotificationActivityModule_ProvideLifecycleFactory(
      SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider) {
    this.module = module;
    this.settingNotificationActivityProvider = settingNotificationActivityProvider;
  }

  /**
   * Each call resolves the activity provider afresh and calls the module again; no instance is
   * kept between calls.
   */
  @Override
  public Lifecycle get() {
    return provideInstance(module, settingNotificationActivityProvider);
  }

  public static Lifecycle provideInstance(SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider) {
    return proxyProvideLifecycle(module, settingNotificationActivityProvider.get());
  }

  public static SettingNotificationActivityModule_ProvideLifecycleFactory create(
      SettingNotificationActivityModule module,
      Provider<SettingNotificationActivity> settingNotificationActivityProvider) {
    return new SettingNotificationActivityModule_ProvideLifecycleFactory(module, settingNotificationActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(SettingNotificationActivityModule instance,
      SettingNotificationActivity settingNotificationActivity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideLifecycle returns null, so callers never receive a null Lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycle(settingNotificationActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
