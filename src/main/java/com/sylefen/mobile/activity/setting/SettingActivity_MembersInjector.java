/*
 * Fills the three dependency fields of a SettingActivity from three providers. A caller gets an
 * injector through create, which stores the providers unchanged, and then calls injectMembers on
 * an activity. That call asks each provider for one value and writes it into the matching field
 * through the static inject methods. Each static method sets a single field and can also be called
 * on its own with a value the caller already holds. The fields are assigned directly from this
 * package, so the activity must not declare them private.
 */
package com.sylefen.mobile.activity.setting;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.SettingViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SettingViewModel> settingViewModelProvider;

  public SettingActivity_MembersInjector(Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SettingViewModel> settingViewModelProvider) {
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.settingViewModelProvider = settingViewModelProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SettingViewModel> settingViewModelProvider) {
    return new SettingActivity_MembersInjector(
        soundPoolManagerProvider, intentFactoryProvider, settingViewModelProvider);
  }

  /**
   * The fields are set in a fixed order: sound manager, then intent factory, then view model. If a
   * provider's get throws, the exception propagates and the fields after it keep their earlier
   * values. A null instance fails with NullPointerException only after the first provider has
   * already been called.
   */
  @Override
  public final void injectMembers(SettingActivity instance) {
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSettingViewModel(instance, settingViewModelProvider.get());
  }

  /**
   * Overwrites any value already in the field, and stores null as given without a check.
   */
  public static void injectSoundPoolManager(SettingActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectIntentFactory(SettingActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSettingViewModel(SettingActivity instance,
      SettingViewModel settingViewModel) {
    instance.settingViewModel = settingViewModel;
  }
}
