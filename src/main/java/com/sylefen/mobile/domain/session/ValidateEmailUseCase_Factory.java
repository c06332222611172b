/*
 * Creates ValidateEmailUseCase objects for Dagger from three providers: a user repository, a
 * thread executor and a post-execution thread. get() delegates to provideInstance, which resolves
 * each provider in that order and calls the constructor, so every get() builds a new use case.
 * create() and newValidateEmailUseCase are static shortcuts, the first building the factory from
 * providers and the second building the use case from instances already in hand.
 */
package com.sylefen.mobile.domain.session;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved here; a null provider only fails later, when get() calls it.
   */
  public ValidateEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    return provideInstance(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ValidateEmailUseCase provideInstance(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are evaluated left to right, so the repository is fetched before the two threading
    // dependencies.
    return new ValidateEmailUseCase(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ValidateEmailUseCase_Factory(userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes the given instances directly, unchecked, with no Provider involved.
   */
  public static ValidateEmailUseCase newValidateEmailUseCase(UserRepository userRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ValidateEmailUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
