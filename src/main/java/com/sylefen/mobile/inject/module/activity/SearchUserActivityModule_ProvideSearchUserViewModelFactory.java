/*
 * Supplies a UserListViewModel by resolving nine dependencies and passing them, with the module
 * instance, to SearchUserActivityModule.provideSearchUserViewModel. The dependencies are the
 * activity, a query string, several user and post use cases, CloseRealmUseCase and a
 * ThreadExecutor. The constructor and create only store the providers. Each get goes through
 * provideInstance, which resolves every provider, and then proxyProvideSearchUserViewModel, which
 * calls the module and turns a null result into a NullPointerException. Nothing is kept between
 * calls, so the providers and the module method run again on every get.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadSuggestedUseCase;
import com.sylefen.mobile.presentation.UserListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserActivityModule_ProvideSearchUserViewModelFactory implements Factory<UserListViewModel> {
  /**
   * Stored without a null check, so a null module fails only after all nine providers have been
   * resolved.
   */
  private final SearchUserActivityModule module;

  private final Provider<SearchUserActivity> searchUserActivityProvider;

  /**
   * Provider for the String passed as the query argument. It is asked on each get, so the module
   * receives whatever value it returns at that moment.
   */
  private final Provider<String> queryProvider;

  private final Provider<LoadSuggestedUseCase> loadSuggestedUseCaseProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<FindUserUseCase> findUserUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Executor passed to the module last, as networkExecutor. Like the other providers, it is asked
   * only when get runs.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  /**
   * Keeps the ten arguments as given and calls none of them, so the factory can be built before
   * any of its dependencies can be resolved.
   */
  public SearchUserActivityModule_ProvideSearchUserViewModelFactory(
      SearchUserActivityModule module, Provider<SearchUserActivity> searchUserActivityProvider,
      Provider<String> queryProvider,
      Provider<LoadSuggestedUseCase> loadSuggestedUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    this.module = module;
    this.searchUserActivityProvider = searchUserActivityProvider;
    this.queryProvider = queryProvider;
    this.loadSuggestedUseCaseProvider = loadSuggestedUseCaseProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.findUserUseCaseProvider = findUserUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  /**
   * Same as calling provideInstance with the stored fields, and this object holds no result of its
   * own.
   */
  @Override
  public UserListViewModel get() {
    return provideInstance(module, searchUserActivityProvider, queryProvider, loadSuggestedUseCaseProvider, checkSessionUseCaseProvider, findUserUseCaseProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static UserListViewModel provideInstance(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider, Provider<String> queryProvider,
      Provider<LoadSuggestedUseCase> loadSuggestedUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // Arguments are evaluated left to right, so the activity is resolved first and the executor
    // last. An exception from any provider skips the remaining providers and the module call.
    return proxyProvideSearchUserViewModel(module, searchUserActivityProvider.get(), queryProvider.get(), loadSuggestedUseCaseProvider.get(), checkSessionUseCaseProvider.get(), findUserUseCaseProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), closeRealmUseCaseProvider.get(), networkExecutorProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the same ten arguments in the same order.
   */
  public static SearchUserActivityModule_ProvideSearchUserViewModelFactory create(
      SearchUserActivityModule module, Provider<SearchUserActivity> searchUserActivityProvider,
      Provider<String> queryProvider,
      Provider<LoadSuggestedUseCase> loadSuggestedUseCaseProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    return new SearchUserActivityModule_ProvideSearchUserViewModelFactory(module, searchUserActivityProvider, queryProvider, loadSuggestedUseCaseProvider, checkSessionUseCaseProvider, findUserUseCaseProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static UserListViewModel proxyProvideSearchUserViewModel(SearchUserActivityModule instance,
      SearchUserActivity searchUserActivity, String query,
      LoadSuggestedUseCase loadSuggestedUseCase, CheckSessionUseCase checkSessionUseCase,
      FindUserUseCase findUserUseCase, FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor networkExecutor) {
    // checkNotNull passes the module's result through unchanged, or throws with the quoted message
    // when it is null.
    return Preconditions.checkNotNull(instance.provideSearchUserViewModel(searchUserActivity, query, loadSuggestedUseCase, checkSessionUseCase, findUserUseCase, followUserUseCase, toggleLikeUseCase, closeRealmUseCase, networkExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
