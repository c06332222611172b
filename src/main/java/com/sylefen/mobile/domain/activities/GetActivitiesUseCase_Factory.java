/*
 * Creates GetActivitiesUseCase objects from an activities repository, a thread executor and a
 * post-execution thread. The constructor and create only keep the three providers. get routes
 * through provideInstance, which reads each provider once per call and builds a new use case.
 * newGetActivitiesUseCase does the same from values the caller has already obtained.
 */
package com.sylefen.mobile.domain.activities;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.ActivitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivitiesUseCase_Factory implements Factory<GetActivitiesUseCase> {
  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetActivitiesUseCase_Factory(Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Provider lookups happen here, on each request, not when the factory is created, so a provider
   * that fails only shows up now.
   */
  @Override
  public GetActivitiesUseCase get() {
    return provideInstance(activitiesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetActivitiesUseCase provideInstance(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The three get calls run left to right, repository first, and their results go to the
    // constructor in that same order.
    return new GetActivitiesUseCase(activitiesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetActivitiesUseCase_Factory create(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetActivitiesUseCase_Factory(activitiesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetActivitiesUseCase newGetActivitiesUseCase(
      ActivitiesRepository activitiesRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetActivitiesUseCase(activitiesRepository, threadExecutor, postExecutionThread);
  }
}
