/*
 * Supplies GetCacheUserPostsUseCase instances to Dagger from providers of a post repository, a
 * thread executor and a post-execution thread. get() forwards the stored providers to
 * provideInstance, which resolves them and constructs the use case. create wraps the providers in
 * a new factory, and newGetCacheUserPostsUseCase builds the use case from instances already in
 * hand.
 */
package com.sylefen.mobile.domain.feed;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCacheUserPostsUseCase_Factory implements Factory<GetCacheUserPostsUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCacheUserPostsUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCacheUserPostsUseCase get() {
    // No caching happens here, so two calls to get() yield two separate use case objects.
    return provideInstance(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetCacheUserPostsUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The post repository provider is resolved first, then the executor, then the post-execution
    // thread, following Java's left-to-right argument evaluation.
    return new GetCacheUserPostsUseCase(
        postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetCacheUserPostsUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCacheUserPostsUseCase_Factory(
        postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Must be kept in step with provideInstance if the use case constructor gains or reorders
   * parameters.
   */
  public static GetCacheUserPostsUseCase newGetCacheUserPostsUseCase(
      PostRepository postRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetCacheUserPostsUseCase(
        postRepository, threadExecutor, postExecutionThread);
  }
}
