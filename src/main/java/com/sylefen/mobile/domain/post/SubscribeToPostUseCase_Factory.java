/*
 * Creates SubscribeToPostUseCase instances for Dagger by fetching a PostRepository, a
 * ThreadExecutor and a PostExecutionThread from stored providers at request time. The get method
 * hands the fields to the static provideInstance, which performs the lookups and calls the
 * constructor. The static create produces a factory from providers. The static
 * newSubscribeToPostUseCase skips providers and constructs the use case straight from resolved
 * objects.
 */
package com.sylefen.mobile.domain.post;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToPostUseCase_Factory implements Factory<SubscribeToPostUseCase> {
  /**
   * Like the other two fields, this provider is captured once and queried again on every get call.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubscribeToPostUseCase_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscribeToPostUseCase get() {
    // Delegating to the static method keeps one construction path shared by get and any caller
    // holding providers; each call returns a freshly constructed object.
    return provideInstance(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SubscribeToPostUseCase provideInstance(
      Provider<PostRepository> postRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // One get per provider per invocation, in repository, executor, post-execution thread order to
    // match the constructor signature.
    return new SubscribeToPostUseCase(postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SubscribeToPostUseCase_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubscribeToPostUseCase_Factory(postRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the provider fields entirely, so no lookup happens; the arguments go to the
   * constructor unchanged.
   */
  public static SubscribeToPostUseCase newSubscribeToPostUseCase(PostRepository postRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SubscribeToPostUseCase(postRepository, threadExecutor, postExecutionThread);
  }
}
