/*
 * Supplies J8NotificationJob instances to Dagger by delegating to the provideJ8NotificationJob
 * method of J8NotificationJobModule. get() runs through provideInstance to
 * proxyProvideJ8NotificationJob, which hands all four dependency providers to the module
 * unresolved, so the module decides when each dependency is fetched. The module's result is
 * checked for null before it is returned. No instance is cached here, so every get() call runs the
 * module method again.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.service.job.J8NotificationJob;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8NotificationJobModule_ProvideJ8NotificationJobFactory implements Factory<J8NotificationJob> {
  /**
   * Module whose provides method builds the job; each get() call goes to this same module
   * instance.
   */
  private final J8NotificationJobModule module;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public J8NotificationJobModule_ProvideJ8NotificationJobFactory(J8NotificationJobModule module,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.coreNotificationDispatcherProvider = coreNotificationDispatcherProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Passes the stored module and providers to provideInstance; nothing is memoized, so two calls
   * mean two module invocations.
   */
  @Override
  public J8NotificationJob get() {
    return provideInstance(module, checkSessionUseCaseProvider, preferenceProvider,
        coreNotificationDispatcherProvider, intentFactoryProvider);
  }

  public static J8NotificationJob provideInstance(J8NotificationJobModule module,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return proxyProvideJ8NotificationJob(module, checkSessionUseCaseProvider, preferenceProvider, coreNotificationDispatcherProvider, intentFactoryProvider);
  }

  /**
   * Static equivalent of the constructor: it only stores the arguments, and no provider is
   * resolved until get() is called.
   */
  public static J8NotificationJobModule_ProvideJ8NotificationJobFactory create(
      J8NotificationJobModule module, Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new J8NotificationJobModule_ProvideJ8NotificationJobFactory(module, checkSessionUseCaseProvider, preferenceProvider, coreNotificationDispatcherProvider, intentFactoryProvider);
  }

  public static J8NotificationJob proxyProvideJ8NotificationJob(J8NotificationJobModule instance,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CoreNotificationDispatcher> coreNotificationDispatcherProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields a null job. The providers themselves are passed, not their values, so no
    // dependency is resolved at this point.
    return Preconditions.checkNotNull(instance.provideJ8NotificationJob(checkSessionUseCaseProvider, preferenceProvider, coreNotificationDispatcherProvider, intentFactoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
