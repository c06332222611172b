/*
 * Produces GetTwitterAuthUrlUseCase objects for Dagger's graph, depending on a Twitter repository
 * plus the two executor types used for running work and delivering results. The same three
 * providers are stored once at construction and reused by every get call, which routes through
 * provideInstance so the instance and static paths build objects the same way.
 */
package com.alvevo.lib.domain;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTwitterAuthUrlUseCase_Factory implements Factory<GetTwitterAuthUrlUseCase> {
  /**
   * All three fields are final and set only by the constructor, so a factory instance always
   * resolves from the same providers.
   */
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTwitterAuthUrlUseCase_Factory(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTwitterAuthUrlUseCase get() {
    return provideInstance(
        twitterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves each provider once per call and constructs a new use case from the three results.
   */
  public static GetTwitterAuthUrlUseCase provideInstance(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTwitterAuthUrlUseCase(
        twitterRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetTwitterAuthUrlUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTwitterAuthUrlUseCase_Factory(
        twitterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct constructor path for code that has the repository and executors in hand instead of
   * providers.
   */
  public static GetTwitterAuthUrlUseCase newGetTwitterAuthUrlUseCase(
      TwitterRepository twitterRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetTwitterAuthUrlUseCase(twitterRepository, threadExecutor, postExecutionThread);
  }
}
