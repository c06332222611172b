/*
 * Builds SaveFollowingFeedsUseCase objects from four providers: a feed repository, a post
 * repository, a thread executor and a post-execution thread. The factory keeps the providers as
 * given and resolves them only inside provideInstance, which get() calls. Each get() therefore
 * returns a new use case built from whatever the providers return at that moment. create and the
 * constructor do the same thing, and newSaveFollowingFeedsUseCase builds from values that are
 * already resolved.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFollowingFeedsUseCase_Factory implements Factory<SaveFollowingFeedsUseCase> {
  /**
   * Both repositories go to the use case with the feed repository first; because their types
   * differ, a swapped order would not compile.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveFollowingFeedsUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveFollowingFeedsUseCase get() {
    return provideInstance(feedRepositoryProvider, postRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveFollowingFeedsUseCase provideInstance(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // If any provider throws, the use case is not built and the exception propagates out of get().
    // Any providers listed before the failing one have already been called by then.
    return new SaveFollowingFeedsUseCase(feedRepositoryProvider.get(), postRepositoryProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveFollowingFeedsUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveFollowingFeedsUseCase_Factory(feedRepositoryProvider, postRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SaveFollowingFeedsUseCase newSaveFollowingFeedsUseCase(
      FeedRepository feedRepository, PostRepository postRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveFollowingFeedsUseCase(feedRepository, postRepository, threadExecutor,
        postExecutionThread);
  }
}
