/*
 * Fills the intent factory, account view model and sound manager fields of a
 * SettingAccountActivity. create wraps the three providers in an injector that keeps them as they
 * are. injectMembers then takes one value from each provider on every call and assigns it through
 * the static inject methods, each of which sets one field. Every injectMembers call queries the
 * providers again, so whether two activities share a value depends on the providers and not on
 * this class.
 */
package com.sylefen.mobile.activity.settingaccount;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.AccountViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAccountActivity_MembersInjector implements MembersInjector<SettingAccountActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  public SettingAccountActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<AccountViewModel> viewModelProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
  }

  public static MembersInjector<SettingAccountActivity> create(
      Provider<IntentFactory> intentFactoryProvider, Provider<AccountViewModel> viewModelProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    return new SettingAccountActivity_MembersInjector(
        intentFactoryProvider, viewModelProvider, soundPoolManagerProvider);
  }

  /**
   * Assignments follow the constructor's argument order. A provider that throws stops the sequence
   * and leaves the later fields untouched.
   */
  @Override
  public final void injectMembers(SettingAccountActivity instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
  }

  public static void injectIntentFactory(SettingAccountActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * This is a direct field write that replaces any earlier view model.
   */
  public static void injectViewModel(SettingAccountActivity instance,
      AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSoundPoolManager(SettingAccountActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }
}
