/*
 * Builds ActivityLoader instances for Dagger from five providers: an Application, a String user
 * id, the two activity use cases and a ThreadExecutor. get() delegates to the static
 * provideInstance, which resolves every provider and passes the values by position to the
 * ActivityLoader constructor. create only wraps the providers, and newActivityLoader skips
 * providers for callers that already hold the values.
 */
package com.sylefen.mobile.loader;

import android.app.Application;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLoader_Factory implements Factory<ActivityLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> userIdProvider;

  private final Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider;

  private final Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider;

  /**
   * Resolved last; its value becomes the loader's fifth constructor argument.
   */
  private final Provider<ThreadExecutor> retryExecutorProvider;

  public ActivityLoader_Factory(Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<ThreadExecutor> retryExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.userIdProvider = userIdProvider;
    this.getActivitiesUseCaseProvider = getActivitiesUseCaseProvider;
    this.getCacheActivitiesUseCaseProvider = getCacheActivitiesUseCaseProvider;
    this.retryExecutorProvider = retryExecutorProvider;
  }

  @Override
  public ActivityLoader get() {
    // Nothing is cached here, so each call yields a new ActivityLoader and asks each provider
    // again.
    return provideInstance(applicationProvider, userIdProvider, getActivitiesUseCaseProvider, getCacheActivitiesUseCaseProvider, retryExecutorProvider);
  }

  public static ActivityLoader provideInstance(Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<ThreadExecutor> retryExecutorProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // once each; a provider that throws stops construction before the later ones run.
    return new ActivityLoader(applicationProvider.get(), userIdProvider.get(), getActivitiesUseCaseProvider.get(), getCacheActivitiesUseCaseProvider.get(), retryExecutorProvider.get());
  }

  public static ActivityLoader_Factory create(Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<GetActivitiesUseCase> getActivitiesUseCaseProvider,
      Provider<GetCacheActivitiesUseCase> getCacheActivitiesUseCaseProvider,
      Provider<ThreadExecutor> retryExecutorProvider) {
    // Only stores the providers; none is resolved until get() is called.
    return new ActivityLoader_Factory(applicationProvider, userIdProvider, getActivitiesUseCaseProvider, getCacheActivitiesUseCaseProvider, retryExecutorProvider);
  }

  public static ActivityLoader newActivityLoader(Application application, String userId,
      GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase, ThreadExecutor retryExecutor) {
    // Same constructor call as provideInstance, with values already in hand.
    return new ActivityLoader(application, userId, getActivitiesUseCase, getCacheActivitiesUseCase, retryExecutor);
  }
}
