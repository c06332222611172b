/*
 * Supplies GetAppUseCase objects to Dagger from three providers: the app repository, the thread
 * executor and the post-execution thread. get hands its stored providers to the static
 * provideInstance, which resolves each one and calls the constructor, so no result is cached here.
 */
package com.alvevo.lib.domain;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppUseCase_Factory implements Factory<GetAppUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAppUseCase_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAppUseCase get() {
    return provideInstance(
        appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in parameter order, repository first, and builds a new use case on each
   * call; any sharing of dependencies comes from how those providers are scoped.
   */
  public static GetAppUseCase provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAppUseCase(
        appRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static GetAppUseCase_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAppUseCase_Factory(
        appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold resolved dependencies.
   */
  public static GetAppUseCase newGetAppUseCase(
      AppRepository appRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
  }
}
