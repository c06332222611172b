/*
 * Builds LoadLikeUseCase instances for Dagger. It keeps providers for a user repository, a thread
 * executor and a post-execution thread, and resolves each one whenever get() is called. Every call
 * returns a newly constructed use case, so no use-case object is shared between calls.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadLikeUseCase_Factory implements Factory<LoadLikeUseCase> {
  /**
   * Provider fields are final and set once. The factory holds no other state.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadLikeUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadLikeUseCase get() {
    return provideInstance(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static LoadLikeUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right, so the repository provider's get() runs before the
    // other two.
    return new LoadLikeUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static LoadLikeUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadLikeUseCase_Factory(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers and takes resolved dependencies directly.
   */
  public static LoadLikeUseCase newLoadLikeUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadLikeUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
