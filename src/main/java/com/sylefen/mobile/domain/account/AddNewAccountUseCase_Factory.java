/*
 * Builds AddNewAccountUseCase objects from five providers: the account and session repositories, a
 * preference provider, a thread executor and a post-execution thread. get delegates to
 * provideInstance, which resolves each provider once and passes the results to the use-case
 * constructor in a fixed order. create and the constructor only store the providers.
 * newAddNewAccountUseCase skips the providers and takes the five values already resolved.
 */
package com.sylefen.mobile.domain.account;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.data.AccountRepository;
import com.sylefen.mobile.data.SessionRepository;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewAccountUseCase_Factory implements Factory<AddNewAccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddNewAccountUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call builds a new use case through the new expression in provideInstance. Only the
   * dependencies may be shared, depending on what each provider returns.
   */
  @Override
  public AddNewAccountUseCase get() {
    return provideInstance(accountRepositoryProvider, sessionRepositoryProvider, preferenceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddNewAccountUseCase provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order must match the use-case constructor. A null provider fails here with a
    // NullPointerException, not when the factory is built.
    return new AddNewAccountUseCase(accountRepositoryProvider.get(), sessionRepositoryProvider.get(), preferenceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * This does the same as calling the constructor. It calls get on no provider, so nothing is
   * resolved until get runs.
   */
  public static AddNewAccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddNewAccountUseCase_Factory(accountRepositoryProvider, sessionRepositoryProvider, preferenceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Meant for callers that already hold the five dependencies. No provider is consulted, and each
   * call makes a new instance.
   */
  public static AddNewAccountUseCase newAddNewAccountUseCase(AccountRepository accountRepository,
      SessionRepository sessionRepository, PreferenceProvider preferenceProvider,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddNewAccountUseCase(accountRepository, sessionRepository, preferenceProvider, threadExecutor, postExecutionThread);
  }
}
