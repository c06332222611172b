/*
 * Supplies GetSocialPendingUseCase instances to Dagger from providers of a feed repository, a
 * thread executor and a post-execution thread. get() hands the stored providers to
 * provideInstance, which resolves each and calls the use case constructor. create yields a new
 * factory, and newGetSocialPendingUseCase constructs the use case from resolved instances.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSocialPendingUseCase_Factory implements Factory<GetSocialPendingUseCase> {
  /**
   * These three providers are set once and never reassigned, so a factory always builds from the
   * same sources.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSocialPendingUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSocialPendingUseCase get() {
    // Every call creates a new use case and resolves each provider again.
    return provideInstance(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSocialPendingUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are resolved left to right and passed positionally, so their order must match the
    // use case constructor.
    return new GetSocialPendingUseCase(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetSocialPendingUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSocialPendingUseCase_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSocialPendingUseCase newGetSocialPendingUseCase(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSocialPendingUseCase(feedRepository, threadExecutor, postExecutionThread);
  }
}
