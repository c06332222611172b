/*
 * Builds PullVenueFeedsUseCase objects for Dagger from three providers: a feed repository, a
 * thread executor and a post-execution thread. get() passes the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor, so every get() yields a new
 * use case. create() wraps providers without resolving them, while newPullVenueFeedsUseCase takes
 * the three objects directly.
 */
package com.sylefen.mobile.domain.venue;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullVenueFeedsUseCase_Factory implements Factory<PullVenueFeedsUseCase> {
  /**
   * Providers are stored rather than their values, so building the factory creates none of the
   * dependencies; resolution waits until get().
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PullVenueFeedsUseCase_Factory(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PullVenueFeedsUseCase get() {
    // Routes through the static provideInstance so that instance calls and static callers build
    // the use case the same way.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PullVenueFeedsUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // executor, then the post-execution thread; if one provider throws, the later ones are never
    // asked.
    return new PullVenueFeedsUseCase(
        feedRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; none is resolved here.
   */
  public static PullVenueFeedsUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PullVenueFeedsUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PullVenueFeedsUseCase newPullVenueFeedsUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips providers entirely; the caller must pass the three dependencies in constructor order.
    return new PullVenueFeedsUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
