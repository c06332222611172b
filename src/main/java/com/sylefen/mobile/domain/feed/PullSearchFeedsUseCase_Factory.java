/*
 * Supplies PullSearchFeedsUseCase instances to Dagger from providers of a feed repository, a
 * thread executor and a post-execution thread. get() hands the stored providers to
 * provideInstance, which resolves each one and calls the use case constructor. create returns a
 * new factory, and newPullSearchFeedsUseCase builds the use case from ready instances.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullSearchFeedsUseCase_Factory implements Factory<PullSearchFeedsUseCase> {
  /**
   * The fields are final, so the providers chosen at construction are the ones every get() uses.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PullSearchFeedsUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PullSearchFeedsUseCase get() {
    // Each call resolves all three providers anew and returns a new use case.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PullSearchFeedsUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order here must follow the use case constructor's parameter order.
    return new PullSearchFeedsUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same provider arguments.
   */
  public static PullSearchFeedsUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PullSearchFeedsUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PullSearchFeedsUseCase newPullSearchFeedsUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PullSearchFeedsUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
