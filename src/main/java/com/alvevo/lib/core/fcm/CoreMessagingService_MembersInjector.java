/*
 * Fills the three injectable fields of a CoreMessagingService under Dagger's MembersInjector
 * contract: notification handler, notification dispatcher and preferences. The providers are fixed
 * when the injector is built. Each injectMembers call takes one value from each provider in that
 * order and hands it to a static setter that assigns the service field directly.
 */
package com.alvevo.lib.core.fcm;

import com.alvevo.lib.libs.preference.CorePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreMessagingService_MembersInjector implements MembersInjector<CoreMessagingService> {
  private final Provider<CoreNotificationHandler> coreNotificationHandlerProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<CorePreferences> corePreferencesProvider;

  public CoreMessagingService_MembersInjector(
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    this.coreNotificationHandlerProvider = coreNotificationHandlerProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.corePreferencesProvider = corePreferencesProvider;
  }

  public static MembersInjector<CoreMessagingService> create(
      Provider<CoreNotificationHandler> coreNotificationHandlerProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    return new CoreMessagingService_MembersInjector(coreNotificationHandlerProvider, coreNotificationDispatcherProvider, corePreferencesProvider);
  }

  @Override
  public void injectMembers(CoreMessagingService instance) {
    // The three fields are set one after another. If a provider throws partway through, the fields
    // injected before it stay set and the later ones are left unchanged.
    injectCoreNotificationHandler(instance, coreNotificationHandlerProvider.get());
    injectCoreNotificationDispatcher(instance, coreNotificationDispatcherProvider.get());
    injectCorePreferences(instance, corePreferencesProvider.get());
  }

  /**
   * Each static setter writes a field that must be visible from this package. Code that creates
   * the service itself can call these setters with values it already holds instead of providers.
   */
  public static void injectCoreNotificationHandler(CoreMessagingService instance,
      CoreNotificationHandler coreNotificationHandler) {
    instance.coreNotificationHandler = coreNotificationHandler;
  }

  public static void injectCoreNotificationDispatcher(CoreMessagingService instance,
      CoreNotificationDispatcher coreNotificationDispatcher) {
    instance.coreNotificationDispatcher = coreNotificationDispatcher;
  }

  public static void injectCorePreferences(CoreMessagingService instance,
      CorePreferences corePreferences) {
    instance.corePreferences = corePreferences;
  }
}
