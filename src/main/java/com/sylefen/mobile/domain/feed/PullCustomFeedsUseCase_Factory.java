/*
 * Supplies PullCustomFeedsUseCase instances to Dagger from providers of a feed repository, a
 * thread executor and a post-execution thread. get() forwards the stored providers to
 * provideInstance, which resolves them and calls the constructor. create wraps providers in a new
 * factory, and newPullCustomFeedsUseCase builds the use case from instances already resolved.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullCustomFeedsUseCase_Factory implements Factory<PullCustomFeedsUseCase> {
  /**
   * A null provider passed in here goes unnoticed until get() calls it, then fails with a
   * NullPointerException.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PullCustomFeedsUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PullCustomFeedsUseCase get() {
    // Produces a separate use case on each call; nothing is cached.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PullCustomFeedsUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PullCustomFeedsUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PullCustomFeedsUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PullCustomFeedsUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold resolved dependencies; it must track the use case constructor
   * just as provideInstance does.
   */
  public static PullCustomFeedsUseCase newPullCustomFeedsUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PullCustomFeedsUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
