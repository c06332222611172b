/*
 * Dagger factory for DiscoverUserViewModel that holds seven Providers, one per constructor
 * parameter, and resolves them only when an instance is requested. get forwards to the static
 * provideInstance, which calls each provider and passes the results to a new view model; create
 * builds the factory from providers, and newDiscoverUserViewModel constructs from plain values
 * without any provider. Because nothing is cached, the user id list and use cases are taken fresh
 * from the providers on every get.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverUserViewModel_Factory implements Factory<DiscoverUserViewModel> {

  private final Provider<Application> applicationProvider;
  /**
   * Provides the list of user ids; whether it returns the same list or a new one each time depends
   * on the provider bound to it.
   */
  private final Provider<List<String>> userIdsProvider;
  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;
  private final Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider;
  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;
  /**
   * Executor passed through as the view model's network executor.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  /**
   * Stores the providers unresolved; constructing the factory only assigns fields and calls none
   * of them.
   */
  public DiscoverUserViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<List<String>> userIdsProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.userIdsProvider = userIdsProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.loadDiscoverUserUseCaseProvider = loadDiscoverUserUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  /**
   * Returns a new view model per call; two calls mean two calls to each of the seven providers.
   */
  @Override
  public DiscoverUserViewModel get() {
    return provideInstance(
        applicationProvider,
        userIdsProvider,
        checkSessionUseCaseProvider,
        followUserUseCaseProvider,
        loadDiscoverUserUseCaseProvider,
        closeRealmUseCaseProvider,
        networkExecutorProvider);
  }

  /**
   * Static so it can be used without a factory instance.
   */
  public static DiscoverUserViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<List<String>> userIdsProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Provider results are taken in declaration order, from the Application first to the executor
    // last; an exception from any provider aborts construction before the view model exists.
    return new DiscoverUserViewModel(
        applicationProvider.get(),
        userIdsProvider.get(),
        checkSessionUseCaseProvider.get(),
        followUserUseCaseProvider.get(),
        loadDiscoverUserUseCaseProvider.get(),
        closeRealmUseCaseProvider.get(),
        networkExecutorProvider.get());
  }

  /**
   * Static entry point equal to the public constructor.
   */
  public static DiscoverUserViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<List<String>> userIdsProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadDiscoverUserUseCase> loadDiscoverUserUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    return new DiscoverUserViewModel_Factory(
        applicationProvider,
        userIdsProvider,
        checkSessionUseCaseProvider,
        followUserUseCaseProvider,
        loadDiscoverUserUseCaseProvider,
        closeRealmUseCaseProvider,
        networkExecutorProvider);
  }

  /**
   * Takes already-resolved values, for callers that hold them directly; no provider is involved.
   */
  public static DiscoverUserViewModel newDiscoverUserViewModel(Application application,
      List<String> userIds,
      CheckSessionUseCase checkSessionUseCase,
      FollowUserUseCase followUserUseCase,
      LoadDiscoverUserUseCase loadDiscoverUserUseCase,
      CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor networkExecutor) {
    return new DiscoverUserViewModel(
        application,
        userIds,
        checkSessionUseCase,
        followUserUseCase,
        loadDiscoverUserUseCase,
        closeRealmUseCase,
        networkExecutor);
  }
}
