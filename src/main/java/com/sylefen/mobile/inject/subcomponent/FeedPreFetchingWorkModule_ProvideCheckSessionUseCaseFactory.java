/*
 * Supplies a CheckSessionUseCase to injection by resolving six dependencies (ApiClient,
 * CorePreferences, PreferenceProvider, RealmConfiguration, ThreadExecutor, PostExecutionThread)
 * and passing them to FeedPreFetchingWorkModule.provideCheckSessionUseCase. A call flows from
 * get() through provideInstance(), which pulls a value from each provider, into
 * proxyProvideCheckSessionUseCase(), which invokes the module and refuses a null result. Only the
 * module and the providers are kept, so each get() asks every provider again and runs the module
 * method afresh.
 */
package com.sylefen.mobile.inject.subcomponent;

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

public final class FeedPreFetchingWorkModule_ProvideCheckSessionUseCaseFactory implements Factory<CheckSessionUseCase> {
  /**
   * Receiver for every provideCheckSessionUseCase call; the module does the actual construction.
   */
  private final FeedPreFetchingWorkModule module;
  /**
   * Providers are held in the same order as the module method's parameters and are not called
   * until get() runs.
   */
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<CorePreferences> corePreferencesProvider;
  private final Provider<PreferenceProvider> preferenceProvider;
  private final Provider<RealmConfiguration> realmConfigurationProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Stores references only and calls no provider, so creating the factory forces no dependency to
   * exist yet.
   */
  public FeedPreFetchingWorkModule_ProvideCheckSessionUseCaseFactory(FeedPreFetchingWorkModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.corePreferencesProvider = corePreferencesProvider;
    this.preferenceProvider = preferenceProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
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
   * Java evaluates arguments left to right, so providers are asked in parameter order; if one
   * throws, the later ones are skipped and the module is never called. It is static so a caller
   * holding only providers can use it without a factory object.
   */
  public static CheckSessionUseCase provideInstance(FeedPreFetchingWorkModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {
        return proxyProvideCheckSessionUseCase(module, apiClientProvider
        .get(), corePreferencesProvider
        .get(), preferenceProvider
        .get(), realmConfigurationProvider
        .get(), threadExecutorProvider
        .get(), postExecutionThreadProvider
        .get());
      }

  public static FeedPreFetchingWorkModule_ProvideCheckSessionUseCaseFactory create(FeedPreFetchingWorkModule module, Provider<ApiClient> apiClientProvider, Provider<CorePreferences> corePreferencesProvider, Provider<PreferenceProvider> preferenceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider)
  {  
    return new FeedPreFetchingWorkModule_ProvideCheckSessionUseCaseFactory(module, apiClientProvider, corePreferencesProvider, preferenceProvider, realmConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the module with ready values; if it returns null, checkNotNull throws
   * NullPointerException carrying the message rather than handing null to the injection site.
   */
  public static CheckSessionUseCase proxyProvideCheckSessionUseCase(FeedPreFetchingWorkModule instance, ApiClient apiClient, CorePreferences corePreferences, PreferenceProvider preferenceProvider, RealmConfiguration realmConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
  {
         return Preconditions.checkNotNull(instance.provideCheckSessionUseCase(apiClient, corePreferences, preferenceProvider, realmConfiguration, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
       }


}
