/*
 * Supplies GetPostUseCase objects to Dagger from a post repository provider plus the thread
 * executor and post-execution thread providers. The providers are recorded when the factory is
 * built, and get() resolves them through provideInstance to return a new instance each time.
 * create() builds the factory, and newGetPostUseCase builds the use case from already resolved
 * dependencies.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostUseCase_Factory implements Factory<GetPostUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved here, so constructing the factory is cheap and cannot fail because of a
   * dependency.
   */
  public GetPostUseCase_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPostUseCase get() {
    return provideInstance(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPostUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Calls each provider's get() exactly once per use case, left to right, matching the
    // constructor's parameter order.
    return new GetPostUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetPostUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPostUseCase_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from supplied instances without touching any provider.
   */
  public static GetPostUseCase newGetPostUseCase(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPostUseCase(
        postRepository,
        threadExecutor,
        postExecutionThread);
  }
}
