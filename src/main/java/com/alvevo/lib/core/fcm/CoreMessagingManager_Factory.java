/*
 * Builds a CoreMessagingManager from an Application, a CoreFcmHandler and CorePreferences. Dagger
 * wraps these in providers. The instance form stores the three providers, and each get passes them
 * to the static provideInstance. That method reads every provider once and calls the constructor.
 * newCoreMessagingManager takes ready-made values when no providers are involved.
 */
package com.alvevo.lib.core.fcm;

import android.app.Application;

import com.alvevo.lib.libs.preference.CorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreMessagingManager_Factory implements Factory<CoreMessagingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreFcmHandler> coreFcmHandlerProvider;

  private final Provider<CorePreferences> corePreferencesProvider;

  public CoreMessagingManager_Factory(Provider<Application> applicationProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.coreFcmHandlerProvider = coreFcmHandlerProvider;
    this.corePreferencesProvider = corePreferencesProvider;
  }

  @Override
  public CoreMessagingManager get() {
    // No manager is cached here, so each get returns a new CoreMessagingManager.
    return provideInstance(applicationProvider, coreFcmHandlerProvider, corePreferencesProvider);
  }

  public static CoreMessagingManager provideInstance(Provider<Application> applicationProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    // The providers are read left to right in constructor argument order: application, FCM
    // handler, preferences. If any provider throws, no manager is created.
    return new CoreMessagingManager(applicationProvider.get(), coreFcmHandlerProvider.get(), corePreferencesProvider.get());
  }

  public static CoreMessagingManager_Factory create(Provider<Application> applicationProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider,
      Provider<CorePreferences> corePreferencesProvider) {
    return new CoreMessagingManager_Factory(applicationProvider, coreFcmHandlerProvider, corePreferencesProvider);
  }

  /**
   * Unlike provideInstance, this uses the given values as they are and never touches a provider.
   */
  public static CoreMessagingManager newCoreMessagingManager(Application application,
      CoreFcmHandler coreFcmHandler, CorePreferences corePreferences) {
    return new CoreMessagingManager(application, coreFcmHandler, corePreferences);
  }
}
