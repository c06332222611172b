/*
 * Creates GetTwitterAccessTokenUseCase instances for Dagger, wiring in a Twitter repository, a
 * thread executor and a post-execution thread. Construction is split three ways: create stores
 * providers in a factory, get and provideInstance resolve those providers at call time, and
 * newGetTwitterAccessTokenUseCase takes ready values.
 */
package com.alvevo.lib.domain;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTwitterAccessTokenUseCase_Factory implements Factory<GetTwitterAccessTokenUseCase> {
  /**
   * Kept as providers rather than values so resolution waits until each get call.
   */
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTwitterAccessTokenUseCase_Factory(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTwitterAccessTokenUseCase get() {
    return provideInstance(
        twitterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get on each provider once, repository then executor then post-execution thread, and
   * passes the results positionally; every call yields a new use case object.
   */
  public static GetTwitterAccessTokenUseCase provideInstance(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTwitterAccessTokenUseCase(
        twitterRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers without resolving any of them.
   */
  public static GetTwitterAccessTokenUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTwitterAccessTokenUseCase_Factory(
        twitterRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetTwitterAccessTokenUseCase newGetTwitterAccessTokenUseCase(
      TwitterRepository twitterRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetTwitterAccessTokenUseCase(twitterRepository, threadExecutor, postExecutionThread);
  }
}
