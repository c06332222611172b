/*
 * Supplies FindPostCacheUseCase objects to Dagger from a post repository provider and the two
 * threading providers. get() resolves the stored providers through provideInstance and builds a
 * fresh use case on each call. create() returns a factory over the providers, and
 * newFindPostCacheUseCase builds the use case from resolved instances.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPostCacheUseCase_Factory implements Factory<FindPostCacheUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers unchecked; a null one throws a NullPointerException only when get()
   * dereferences it.
   */
  public FindPostCacheUseCase_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FindPostCacheUseCase get() {
    // Shares its construction path with the static provideInstance.
    return provideInstance(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FindPostCacheUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The repository, executor and post-execution thread are resolved in that order and passed by
    // position to the constructor.
    return new FindPostCacheUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static FindPostCacheUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FindPostCacheUseCase_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses provider lookup entirely; the caller must supply all three dependencies.
   */
  public static FindPostCacheUseCase newFindPostCacheUseCase(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FindPostCacheUseCase(
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
