/*
 * Produces LoadDiscoverUserUseCase objects for Dagger. Three providers are stored at construction:
 * user repository, thread executor and post-execution thread. Each get() pulls one value from
 * every provider and builds a new use case from them, so dependency lookup is deferred until an
 * instance is actually requested.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDiscoverUserUseCase_Factory implements Factory<LoadDiscoverUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadDiscoverUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadDiscoverUserUseCase get() {
    // Routes through the static provideInstance so the instance and static entry points share one
    // construction path.
    return provideInstance(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static LoadDiscoverUserUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are queried left to right, once each per call. Whether they return shared or fresh
    // objects is up to the providers, but the use case itself is always new.
    return new LoadDiscoverUserUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LoadDiscoverUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadDiscoverUserUseCase_Factory(userRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static LoadDiscoverUserUseCase newLoadDiscoverUserUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadDiscoverUserUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
