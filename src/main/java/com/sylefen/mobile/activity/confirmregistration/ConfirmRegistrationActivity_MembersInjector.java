/*
 * Populates a ConfirmRegistrationActivity with a WebUrlViewModel, an IntentFactory, a
 * SoundPoolManager and a CoreNotificationHandler for Dagger. Providers for all four are held from
 * construction. injectMembers resolves each one and passes it to a static injector that assigns
 * the activity field directly. Because the injectors are public and static, callers holding a
 * value can set one field at a time without this object.
 */
package com.sylefen.mobile.activity.confirmregistration;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.sylefen.mobile.presentation.WebUrlViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRegistrationActivity_MembersInjector implements MembersInjector<ConfirmRegistrationActivity> {
  private final Provider<WebUrlViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  /**
   * Only stores the Providers. A null Provider is not rejected here; it fails with a
   * NullPointerException when its get() is called in injectMembers.
   */
  public ConfirmRegistrationActivity_MembersInjector(Provider<WebUrlViewModel> viewModelProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SoundPoolManager> soundPoolManagerProvider, Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
  }

  public static MembersInjector<ConfirmRegistrationActivity> create(Provider<WebUrlViewModel> viewModelProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SoundPoolManager> soundPoolManagerProvider, Provider<CoreNotificationHandler> coreNotificationHandlerProvider) {
    return new ConfirmRegistrationActivity_MembersInjector(viewModelProvider, intentFactoryProvider, soundPoolManagerProvider, coreNotificationHandlerProvider);
  }

  /**
   * Assigns fields in this order: view model, intent factory, sound pool manager, notification
   * handler, with one get() per Provider per call.
   */
  @Override
  public void injectMembers(ConfirmRegistrationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
  }

  public static void injectViewModel(ConfirmRegistrationActivity instance,
      WebUrlViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(ConfirmRegistrationActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(ConfirmRegistrationActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  /**
   * Replaces only the notification handler, leaving the other three fields as they were.
   */
  public static void injectCoreNotificationHandler(ConfirmRegistrationActivity instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }
}
