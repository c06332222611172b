/*
 * Supplies UnfollowUseCase objects to Dagger from three providers: user repository, thread
 * executor and post-execution thread. The constructor only records them. get() resolves all three
 * on every call and constructs a new use case, so no instance is reused between requests.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowUseCase_Factory implements Factory<UnfollowUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are saved as given and unchecked. A null provider causes NullPointerException only
   * on the first get().
   */
  public UnfollowUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnfollowUseCase get() {
    return provideInstance(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static UnfollowUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order matches the use-case constructor: repository, then thread executor, then
    // post-execution thread.
    return new UnfollowUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static UnfollowUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnfollowUseCase_Factory(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes dependencies the caller already resolved, so no provider lookup happens.
   */
  public static UnfollowUseCase newUnfollowUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnfollowUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
