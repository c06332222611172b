/*
 * Supplies GetUserFeedsUseCase instances to Dagger from providers of a feed repository, a thread
 * executor and a post-execution thread. get() passes the stored providers to provideInstance,
 * which resolves them and builds the use case. create returns a new factory, and
 * newGetUserFeedsUseCase builds the use case straight from resolved instances.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFeedsUseCase_Factory implements Factory<GetUserFeedsUseCase> {
  /**
   * The providers are stored unresolved; nothing is fetched when the factory is built.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserFeedsUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserFeedsUseCase get() {
    // Delegates to the static provideInstance, so the same construction is reachable without a
    // factory object.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetUserFeedsUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolves the feed repository, executor and post-execution thread in that order and builds a
    // fresh use case.
    return new GetUserFeedsUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetUserFeedsUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserFeedsUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetUserFeedsUseCase newGetUserFeedsUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUserFeedsUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
