/*
 * Supplies UnsubscribeToPostUseCase objects to Dagger by resolving a PostRepository, a
 * ThreadExecutor and a PostExecutionThread from three providers. The constructor only stores the
 * providers. The get method defers to the static provideInstance, which pulls one value from each
 * provider and builds the use case. The static create wraps providers into this factory. The
 * static newUnsubscribeToPostUseCase constructs the use case from objects the caller already
 * holds.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeToPostUseCase_Factory implements Factory<UnsubscribeToPostUseCase> {
  /**
   * Stored unresolved; the repository is obtained from this provider only when an instance is
   * built.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnsubscribeToPostUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnsubscribeToPostUseCase get() {
    // Without any caching in this class, repeated calls produce distinct UnsubscribeToPostUseCase
    // instances.
    return provideInstance(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UnsubscribeToPostUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider's get runs exactly once here, in the parameter order the use case constructor
    // expects.
    return new UnsubscribeToPostUseCase(postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UnsubscribeToPostUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnsubscribeToPostUseCase_Factory(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct path for callers that resolved the repository and threading objects themselves.
   */
  public static UnsubscribeToPostUseCase newUnsubscribeToPostUseCase(PostRepository postRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnsubscribeToPostUseCase(postRepository, threadExecutor, postExecutionThread);
  }
}
