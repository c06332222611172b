/*
 * Supplies FollowUserUseCase instances to Dagger from five providers: user repository, ApiClient,
 * RealmManager, thread executor and post-execution thread. The factory only stores the providers.
 * get() resolves all five on every call, hands them to the use-case constructor in that fixed
 * order, and returns a new use case each time. The static methods let the same construction run
 * from bare providers or from resolved objects.
 */
package com.sylefen.mobile.domain.user;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserUseCase_Factory implements Factory<FollowUserUseCase> {
  /**
   * All five provider fields are final, so the sources a factory draws from cannot change after
   * construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FollowUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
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
  public FollowUserUseCase get() {
    return provideInstance(userRepositoryProvider, apiClientProvider, realmManagerProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FollowUserUseCase provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<ApiClient> apiClientProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider's get() runs once per call, in argument order, with the repository first and
    // the post-execution thread last. A null provider surfaces here as NullPointerException rather
    // than at construction.
    return new FollowUserUseCase(userRepositoryProvider.get(), apiClientProvider.get(), realmManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor. It passes the same provider references through and
   * performs no resolution.
   */
  public static FollowUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<ApiClient> apiClientProvider,
      Provider<RealmManager> realmManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FollowUserUseCase_Factory(userRepositoryProvider, apiClientProvider,
        realmManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, bypassing every provider.
   */
  public static FollowUserUseCase newFollowUserUseCase(UserRepository userRepository,
      ApiClient apiClient, RealmManager realmManager, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FollowUserUseCase(userRepository, apiClient, realmManager, threadExecutor, postExecutionThread);
  }
}
