/*
 * Produces UnfollowUserUseCase instances for Dagger from five providers: user repository,
 * ApiClient, RealmManager, thread executor and post-execution thread. The factory stores them
 * untouched. Each get() asks every provider once, in that order, and passes the values to a new
 * use case. Static helpers repeat the same construction from bare providers or from dependencies
 * the caller has already resolved.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowUserUseCase_Factory implements Factory<UnfollowUserUseCase> {
  /**
   * The five final provider fields are set once in the constructor and are the factory's only
   * state.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnfollowUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<RealmManager> realmManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnfollowUserUseCase get() {
    // Routes through provideInstance so the instance and static paths build the use case
    // identically.
    return provideInstance(userRepositoryProvider, apiClientProvider, realmManagerProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UnfollowUserUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ApiClient> apiClientProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right, so ApiClient and RealmManager are resolved after the
    // repository and before the two thread dependencies. A null provider fails here with
    // NullPointerException.
    return new UnfollowUserUseCase(userRepositoryProvider.get(), apiClientProvider.get(), realmManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UnfollowUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ApiClient> apiClientProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnfollowUserUseCase_Factory(userRepositoryProvider, apiClientProvider,
        realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from resolved objects, with no provider calls.
   */
  public static UnfollowUserUseCase newUnfollowUserUseCase(UserRepository userRepository,
      ApiClient apiClient, RealmManager realmManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UnfollowUserUseCase(userRepository, apiClient, realmManager, threadExecutor, postExecutionThread);
  }
}
