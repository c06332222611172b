/*
 * Fills four dependency fields of a UserSettingActivity from Dagger providers. The providers are
 * captured at construction and are resolved only when injectMembers runs. Each resolved value is
 * assigned by its own static inject method. Unlike the suspension and user list activities, which
 * receive a view model instance, this activity receives a ViewModelFactory, so it gets its view
 * model from that factory itself.
 */
package com.sylefen.mobile.activity.usersetting;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingActivity_MembersInjector implements MembersInjector<UserSettingActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<WebLinkIntent> webLinkIntentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserSettingActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<WebLinkIntent> webLinkIntentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.webLinkIntentProvider = webLinkIntentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSettingActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<WebLinkIntent> webLinkIntentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserSettingActivity_MembersInjector(intentFactoryProvider, soundPoolManagerProvider,
        webLinkIntentProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is resolved once, in the order intent factory, sound pool manager, web link
   * intent, view model factory. Each value overwrites whatever the field held before, so calling
   * this twice on one activity replaces all four references.
   */
  @Override public void injectMembers(UserSettingActivity instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectWebLinkIntent(instance, webLinkIntentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectIntentFactory(UserSettingActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(UserSettingActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectWebLinkIntent(UserSettingActivity instance,
      WebLinkIntent webLinkIntent) {
    instance.webLinkIntent = webLinkIntent;
  }

  /**
   * Only the factory reference is stored. No view model is created here, so the cost of building
   * one falls on the activity when it uses the factory.
   */
  public static void injectViewModelFactory(UserSettingActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
