/*
 * Sets the sound manager and notification view model fields on a SettingNotificationActivity. The
 * injector keeps the two providers passed to create. Each injectMembers call pulls a value from
 * each provider and stores it through the matching static method. Those methods write the field
 * directly, so the activity's fields must be visible within this package.
 */
package com.sylefen.mobile.activity.settingnotification;

import com.sylefen.mobile.presentation.SettingNotificationViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNotificationActivity_MembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<SettingNotificationViewModel> notificationViewModelProvider;

  public SettingNotificationActivity_MembersInjector(Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SettingNotificationViewModel> notificationViewModelProvider) {
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static MembersInjector<SettingNotificationActivity> create(
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<SettingNotificationViewModel> notificationViewModelProvider) {
    return new SettingNotificationActivity_MembersInjector(
        soundPoolManagerProvider, notificationViewModelProvider);
  }

  /**
   * The sound manager is set before the view model. If the first provider throws, neither field
   * changes.
   */
  @Override
  public final void injectMembers(SettingNotificationActivity instance) {
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  /**
   * This is a plain field write that replaces any earlier value, with no null check here.
   */
  public static void injectSoundPoolManager(SettingNotificationActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectNotificationViewModel(SettingNotificationActivity instance,
      SettingNotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
