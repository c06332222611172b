/*
 * Creates SaveUsersUseCase instances for Dagger. Providers for a user repository, a thread
 * executor and a post-execution thread are stored at construction and asked for values only when
 * get() runs. Each call builds a new use case from those three values.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUsersUseCase_Factory implements Factory<SaveUsersUseCase> {
  /**
   * These final provider fields are the factory's only state and stay fixed after construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveUsersUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveUsersUseCase get() {
    return provideInstance(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static SaveUsersUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are called left to right, one get() each per invocation, starting with the
    // repository.
    return new SaveUsersUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters and no extra work.
   */
  public static SaveUsersUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveUsersUseCase_Factory(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds from resolved dependencies, and no provider is consulted.
   */
  public static SaveUsersUseCase newSaveUsersUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveUsersUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
