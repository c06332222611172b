/*
 * Produces SaveUserUseCase instances for Dagger from providers of a user repository, a thread
 * executor and a post-execution thread. The factory holds only those providers. get() resolves
 * each one and passes the values, in that order, to a fresh use case, so repeated get() calls
 * never return the same object.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserUseCase_Factory implements Factory<SaveUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, keeping a single construction path for the instance and static
   * entry points.
   */
  @Override
  public SaveUserUseCase get() {
    return provideInstance(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveUserUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // A null provider throws NullPointerException here rather than when the factory was created.
    return new SaveUserUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveUserUseCase_Factory(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static SaveUserUseCase newSaveUserUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveUserUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
