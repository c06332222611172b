/*
 * Supplies a CheckSessionUseCase by handing an ApiClient, CorePreferences, PreferenceProvider,
 * RealmConfiguration, ThreadExecutor and PostExecutionThread to
 * J8NotificationJobModule.provideCheckSessionUseCase. get() delegates to provideInstance(), which
 * pulls one value from each of the six providers and passes them to
 * proxyProvideCheckSessionUseCase(). That method calls the module and turns a null result into an
 * exception. The factory stores only the module and providers, so every get() runs the module
 * method again.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.libs.preference.CorePreferences;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class J8NotificationJobModule_ProvideCheckSessionUseCaseFactory implements Factory<CheckSessionUseCase> {
  /**
   * The module method is invoked on this instance, which is set once in the constructor.
   */
  private final J8NotificationJobModule module;
  /**
   * The six providers mirror the module method's parameters one to one and in order.
   */
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<CorePreferences> corePreferencesProvider;
  private final Provider<PreferenceProvider> preferenceProvider;
  private final Provider<RealmConfiguration> realmConfigurationProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Only assigns fields; no provider is touched until get().
   */
  public J8NotificationJobModule_ProvideCheckSessionUseCaseFactory(J8NotificationJobModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  /**
   * Returns whatever the module builds on this call; nothing from a previous call is reused.
   */
  @Override

  public CheckSessionUseCase get() {
      return provideInstance(module,
            apiClientProvider,
            corePreferencesProvider,
            preferenceProvider,
            realmConfigurationProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    }
  /**
   * Providers are asked left to right, ApiClient first and PostExecutionThread last; an exception
   * from one stops the rest, and the module method never runs.
   */
  public static CheckSessionUseCase provideInstance(J8NotificationJobModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
        return proxyProvideCheckSessionUseCase(module, apiClientProvider
        .get(), corePreferencesProvider
        .get(), preferenceProvider
        .get(), realmConfigurationProvider
        .get(), threadExecutorProvider
        .get(), postExecutionThreadProvider
        .get());
      }

  /**
   * Static equivalent of the constructor, taking the same seven arguments.
   */
  public static J8NotificationJobModule_ProvideCheckSessionUseCaseFactory create(J8NotificationJobModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {  
    return new J8NotificationJobModule_ProvideCheckSessionUseCaseFactory(module, apiClientProvider, corePreferencesProvider, preferenceProvider, realmConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable with values already in hand; a null from provideCheckSessionUseCase makes checkNotNull
   * throw NullPointerException with the message below.
   */
  public static CheckSessionUseCase proxyProvideCheckSessionUseCase(J8NotificationJobModule instance, ApiClient apiClient, CorePreferences corePreferences, PreferenceProvider preferenceProvider, RealmConfiguration realmConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
  {
         return Preconditions.checkNotNull(instance.provideCheckSessionUseCase(apiClient, corePreferences, preferenceProvider, realmConfiguration, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
       }


}
