/*
 * Supplies DeleteOldPostUseCase objects to Dagger from a post repository provider plus the thread
 * executor and post-execution thread providers. Building the factory only records the providers.
 * Each time get() is called, it resolves all three through provideInstance and returns a new use
 * case. create() offers a provider-based entry point, and newDeleteOldPostUseCase an
 * instance-based one.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOldPostUseCase_Factory implements Factory<DeleteOldPostUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Accepts providers as they are, with no null checks, so a missing binding shows up only at
   * get().
   */
  public DeleteOldPostUseCase_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteOldPostUseCase get() {
    return provideInstance(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeleteOldPostUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider's get() runs once per use case built, in the order the constructor expects:
    // repository, executor, post-execution thread.
    return new DeleteOldPostUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static DeleteOldPostUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteOldPostUseCase_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider is consulted.
   */
  public static DeleteOldPostUseCase newDeleteOldPostUseCase(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeleteOldPostUseCase(
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
