/*
 * Builds SaveFeedsUseCase objects for dependency injection from three providers: a post
 * repository, a thread executor and a post-execution thread. The constructor and create only store
 * the providers. get() then resolves each provider through provideInstance and passes the results
 * to the use case constructor, so every get() call yields a fresh use case. newSaveFeedsUseCase
 * skips providers for callers that already hold the three values.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFeedsUseCase_Factory implements Factory<SaveFeedsUseCase> {
  /**
   * The provider is kept unresolved, and get() is called on it only when a use case is built, so
   * nothing is fetched when the factory is constructed.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveFeedsUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveFeedsUseCase get() {
    return provideInstance(postRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveFeedsUseCase provideInstance(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // executor, then the post-execution thread.
    return new SaveFeedsUseCase(postRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SaveFeedsUseCase_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveFeedsUseCase_Factory(postRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveFeedsUseCase newSaveFeedsUseCase(PostRepository postRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveFeedsUseCase(postRepository, threadExecutor, postExecutionThread);
  }
}
