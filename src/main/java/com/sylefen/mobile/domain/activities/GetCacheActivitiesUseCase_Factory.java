/*
 * Produces GetCacheActivitiesUseCase objects from the same three kinds of dependency as the other
 * activities factory: an activities repository, a thread executor and a post-execution thread. The
 * providers are stored once. Each get call goes through provideInstance, which resolves all three
 * and constructs a new use case.
 */
package com.sylefen.mobile.domain.activities;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.ActivitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCacheActivitiesUseCase_Factory implements Factory<GetCacheActivitiesUseCase> {
  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No checks are made here, so null providers are accepted and only fail when get runs.
   */
  public GetCacheActivitiesUseCase_Factory(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCacheActivitiesUseCase get() {
    return provideInstance(activitiesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCacheActivitiesUseCase provideInstance(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each call resolves every provider again. Whether the repository is shared between use cases
    // depends on the provider.
    return new GetCacheActivitiesUseCase(activitiesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetCacheActivitiesUseCase_Factory create(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCacheActivitiesUseCase_Factory(activitiesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already have the three dependencies at hand.
   */
  public static GetCacheActivitiesUseCase newGetCacheActivitiesUseCase(
      ActivitiesRepository activitiesRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetCacheActivitiesUseCase(activitiesRepository, threadExecutor, postExecutionThread);
  }
}
