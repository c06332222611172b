/*
 * Supplies a CoreNotificationHandler that MessagingModule assembles from three dependencies. get()
 * passes the module and the three stored providers to provideInstance. That method resolves them
 * in argument order (preferences, FCM handler, Gson) and then calls
 * proxyProvideCoreNotificationHandler. Nothing is memoized, so each get() builds through the
 * module again.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.core.fcm.CoreFcmHandler;
import com.alvevo.lib.core.fcm.CoreNotificationHandler;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CoreNotificationHandler from preferences, the CoreFcmHandler and Gson; the
 * CoreFcmHandler comes through its own binding, which in this graph maps to SylefenFcmHandler.
 */
public final class MessagingModule_ProvideCoreNotificationHandlerFactory implements Factory<CoreNotificationHandler> {
  private final MessagingModule module;

  private final Provider<CorePreferences> corePreferencesProvider;

  /**
   * Resolved on every provideInstance call. Whether that yields the same handler each time depends
   * on how the CoreFcmHandler binding is scoped.
   */
  private final Provider<CoreFcmHandler> coreFcmHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public MessagingModule_ProvideCoreNotificationHandlerFactory(MessagingModule module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.corePreferencesProvider = corePreferencesProvider;
    this.coreFcmHandlerProvider = coreFcmHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final CoreNotificationHandler get() {
    return provideInstance(module, corePreferencesProvider, coreFcmHandlerProvider, gsonProvider);
  }

  public static CoreNotificationHandler provideInstance(MessagingModule module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider, Provider<Gson> gsonProvider) {
    // All three provider calls finish before the module method runs. A failure in any dependency
    // provider surfaces here, and in that case the module is never invoked.
    return proxyProvideCoreNotificationHandler(module, corePreferencesProvider.get(), coreFcmHandlerProvider.get(), gsonProvider.get());
  }

  public static MessagingModule_ProvideCoreNotificationHandlerFactory create(MessagingModule module,
      Provider<CorePreferences> corePreferencesProvider,
      Provider<CoreFcmHandler> coreFcmHandlerProvider, Provider<Gson> gsonProvider) {
    return new MessagingModule_ProvideCoreNotificationHandlerFactory(module, corePreferencesProvider, coreFcmHandlerProvider, gsonProvider);
  }

  public static CoreNotificationHandler proxyProvideCoreNotificationHandler(MessagingModule instance,
      CorePreferences corePreferences, CoreFcmHandler coreFcmHandler, Gson gson) {
    // Throws NullPointerException with this message if the module returns null, so consumers
    // always get a handler.
    return Preconditions.checkNotNull(instance.provideCoreNotificationHandler(corePreferences, coreFcmHandler, gson), "Cannot return null from a non-@Nullable @Provides method");
 }
}
