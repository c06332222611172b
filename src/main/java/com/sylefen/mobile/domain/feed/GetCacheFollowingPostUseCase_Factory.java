/*
 * Supplies GetCacheFollowingPostUseCase instances to Dagger from providers of a feed repository, a
 * thread executor and a post-execution thread. The providers are stored once. get() passes them to
 * provideInstance, which resolves each one and calls the use case constructor.
 * newGetCacheFollowingPostUseCase skips the providers and takes instances that are already
 * resolved.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCacheFollowingPostUseCase_Factory implements Factory<GetCacheFollowingPostUseCase> {
  /**
   * The providers are held unresolved, so a null one stored here fails with a NullPointerException
   * only when get() first runs.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCacheFollowingPostUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCacheFollowingPostUseCase get() {
    // Each call builds a new use case; any sharing of its dependencies comes from what the
    // providers return, not from this factory.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCacheFollowingPostUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments resolve left to right and must follow the use case constructor's parameter order.
    return new GetCacheFollowingPostUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetCacheFollowingPostUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCacheFollowingPostUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCacheFollowingPostUseCase newGetCacheFollowingPostUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetCacheFollowingPostUseCase(
        feedRepository, threadExecutor, postExecutionThread);
  }
}
