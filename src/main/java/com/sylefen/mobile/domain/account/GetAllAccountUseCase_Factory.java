/*
 * Supplies GetAllAccountUseCase objects built from an account repository, a thread executor and a
 * post-execution thread. The three providers are stored at construction and are only read when get
 * runs. get forwards them to provideInstance, which calls get on each provider in turn and passes
 * the three results to the use-case constructor.
 */
package com.sylefen.mobile.domain.account;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllAccountUseCase_Factory implements Factory<GetAllAccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAllAccountUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a newly constructed use case on every call. Whether dependencies are shared is decided
   * by the providers.
   */
  @Override
  public GetAllAccountUseCase get() {
    return provideInstance(accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetAllAccountUseCase provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAllAccountUseCase(accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetAllAccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAllAccountUseCase_Factory(accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes resolved values instead of providers, so it builds the use case without any provider
   * lookup. The arguments pass through unchecked, nulls included.
   */
  public static GetAllAccountUseCase newGetAllAccountUseCase(AccountRepository accountRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetAllAccountUseCase(accountRepository, threadExecutor, postExecutionThread);
  }
}
