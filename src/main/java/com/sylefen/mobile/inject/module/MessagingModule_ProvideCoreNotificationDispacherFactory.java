/*
 * Supplies a CoreNotificationDispatcher that MessagingModule builds from the Application and an
 * IntentFactory. The three fields hold the module instance and the two dependency providers. get()
 * forwards them to provideInstance, which resolves both providers on every call, Application first
 * and then IntentFactory, and passes the results to proxyProvideCoreNotificationDispacher. create
 * is the static entry point that wraps the same arguments in a new factory.
 */
package com.sylefen.mobile.inject.module;

import android.app.Application;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideCoreNotificationDispacherFactory implements Factory<CoreNotificationDispatcher> {
  private final MessagingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public MessagingModule_ProvideCoreNotificationDispacherFactory(MessagingModule module,
      Provider<Application> applicationProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public final CoreNotificationDispatcher get() {
    return provideInstance(module, applicationProvider, intentFactoryProvider);
  }

  public static CoreNotificationDispatcher provideInstance(MessagingModule module,
      Provider<Application> applicationProvider, Provider<IntentFactory> intentFactoryProvider) {
    return proxyProvideCoreNotificationDispacher(module, applicationProvider.get(), intentFactoryProvider.get());
  }

  public static MessagingModule_ProvideCoreNotificationDispacherFactory create(MessagingModule module,
      Provider<Application> applicationProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new MessagingModule_ProvideCoreNotificationDispacherFactory(module, applicationProvider, intentFactoryProvider);
  }

  public static CoreNotificationDispatcher proxyProvideCoreNotificationDispacher(
      MessagingModule instance, Application application, IntentFactory intentFactory) {
    // The module's result is checked here. A null throws NullPointerException with the fixed
    // message rather than reaching whoever injects the dispatcher.
    return Preconditions.checkNotNull(instance.provideCoreNotificationDispacher(application, intentFactory), "Cannot return null from a non-@Nullable @Provides method");
 }
}
