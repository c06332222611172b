/*
 * Supplies GetOpenFeedUseCase instances to Dagger, built from a feed repository, a thread executor
 * and a post-execution thread. The constructor only stores the three providers. get() delegates to
 * provideInstance, which resolves them and invokes the use case constructor, and
 * newGetOpenFeedUseCase does the same from already resolved objects.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenFeedUseCase_Factory implements Factory<GetOpenFeedUseCase> {
  /**
   * A null provider is accepted here and would fail only when get() resolves it.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOpenFeedUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOpenFeedUseCase get() {
    // No instance is cached, so each call yields a distinct use case.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetOpenFeedUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The feed repository, executor and post-execution thread are resolved in that order.
    return new GetOpenFeedUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static GetOpenFeedUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetOpenFeedUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetOpenFeedUseCase newGetOpenFeedUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetOpenFeedUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
