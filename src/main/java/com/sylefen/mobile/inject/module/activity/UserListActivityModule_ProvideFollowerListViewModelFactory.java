/*
 * Builds the UserListViewModel for the user-list screen from the activity, a query string, an
 * integer list type, eight use cases and a network ThreadExecutor, all passed to
 * UserListActivityModule.provideFollowerListViewModel. The constructor captures the module and
 * twelve providers without calling any of them. get() forwards to provideInstance, which calls
 * get() on every provider in parameter order and hands the values to
 * proxyProvideFollowerListViewModel. That method takes the list type as a primitive int, invokes
 * the module and rejects a null result. Nothing is cached, so each get() repeats all twelve
 * lookups.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.userlist.UserListActivity;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadFollowersUseCase;
import com.sylefen.mobile.domain.user.LoadFollowingUseCase;
import com.sylefen.mobile.domain.user.LoadLikeUseCase;
import com.sylefen.mobile.presentation.UserListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideFollowerListViewModelFactory implements Factory<UserListViewModel> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userListActivityProvider;

  /**
   * Supplies the query that passes straight through to the module; this factory applies no check
   * to it, so a null String reaches provideFollowerListViewModel as it is.
   */
  private final Provider<String> queryProvider;

  /**
   * Declared as a boxed Integer provider, while the module takes a primitive int; the value is
   * unboxed where provideInstance passes it on.
   */
  private final Provider<Integer> listTypeProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<FindUserUseCase> findUserUseCaseProvider;

  private final Provider<LoadFollowersUseCase> loadFollowersUseCaseProvider;

  private final Provider<LoadFollowingUseCase> loadFollowingUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<LoadLikeUseCase> loadLikeUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Executor handed to the module alongside the use cases; this factory never runs anything on it
   * itself.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  /**
   * Only stores the twelve providers; none of them is queried until get().
   */
  public UserListActivityModule_ProvideFollowerListViewModelFactory(UserListActivityModule module,
      Provider<UserListActivity> userListActivityProvider, Provider<String> queryProvider,
      Provider<Integer> listTypeProvider, Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<LoadFollowersUseCase> loadFollowersUseCaseProvider,
      Provider<LoadFollowingUseCase> loadFollowingUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadLikeUseCase> loadLikeUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    this.module = module;
    this.userListActivityProvider = userListActivityProvider;
    this.queryProvider = queryProvider;
    this.listTypeProvider = listTypeProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.findUserUseCaseProvider = findUserUseCaseProvider;
    this.loadFollowersUseCaseProvider = loadFollowersUseCaseProvider;
    this.loadFollowingUseCaseProvider = loadFollowingUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.loadLikeUseCaseProvider = loadLikeUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public UserListViewModel get() {
    // Passes the stored fields unchanged; the work happens in the static provideInstance so that
    // it can also be called without a factory instance.
    return provideInstance(module, userListActivityProvider, queryProvider, listTypeProvider, checkSessionUseCaseProvider, findUserUseCaseProvider, loadFollowersUseCaseProvider, loadFollowingUseCaseProvider, followUserUseCaseProvider, loadLikeUseCaseProvider, toggleLikeUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  public static UserListViewModel provideInstance(UserListActivityModule module,
      Provider<UserListActivity> userListActivityProvider, Provider<String> queryProvider,
      Provider<Integer> listTypeProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<LoadFollowersUseCase> loadFollowersUseCaseProvider,
      Provider<LoadFollowingUseCase> loadFollowingUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadLikeUseCase> loadLikeUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    // listTypeProvider.get() returns an Integer, but the target parameter is an int, so Java
    // unboxes it here, and a provider that returns null throws a NullPointerException before the
    // module is reached. The providers are queried left to right. For example, if
    // findUserUseCaseProvider throws, the followers, following, follow, like, toggle, close-Realm
    // and executor providers are never called.
    return proxyProvideFollowerListViewModel(module, userListActivityProvider.get(), queryProvider.get(), listTypeProvider.get(), checkSessionUseCaseProvider.get(), findUserUseCaseProvider.get(), loadFollowersUseCaseProvider.get(), loadFollowingUseCaseProvider.get(), followUserUseCaseProvider.get(), loadLikeUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), closeRealmUseCaseProvider.get(), networkExecutorProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same twelve providers in the same order.
   */
  public static UserListActivityModule_ProvideFollowerListViewModelFactory create(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider,
      Provider<String> queryProvider, Provider<Integer> listTypeProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<LoadFollowersUseCase> loadFollowersUseCaseProvider,
      Provider<LoadFollowingUseCase> loadFollowingUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<LoadLikeUseCase> loadLikeUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    return new UserListActivityModule_ProvideFollowerListViewModelFactory(module, userListActivityProvider, queryProvider, listTypeProvider, checkSessionUseCaseProvider, findUserUseCaseProvider, loadFollowersUseCaseProvider, loadFollowingUseCaseProvider, followUserUseCaseProvider, loadLikeUseCaseProvider, toggleLikeUseCaseProvider, closeRealmUseCaseProvider, networkExecutorProvider);
  }

  /**
   * listType arrives here as a primitive int, so direct callers of this method cannot pass null
   * for it, unlike the Integer provider path.
   */
  public static UserListViewModel proxyProvideFollowerListViewModel(
      UserListActivityModule instance, UserListActivity userListActivity, String query,
      int listType, CheckSessionUseCase checkSessionUseCase, FindUserUseCase findUserUseCase,
      LoadFollowersUseCase loadFollowersUseCase, LoadFollowingUseCase loadFollowingUseCase,
      FollowUserUseCase followUserUseCase, LoadLikeUseCase loadLikeUseCase,
      ToggleLikeUseCase toggleLikeUseCase, CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor networkExecutor) {
    // A null UserListViewModel from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFollowerListViewModel(userListActivity, query, listType, checkSessionUseCase, findUserUseCase, loadFollowersUseCase, loadFollowingUseCase, followUserUseCase, loadLikeUseCase, toggleLikeUseCase, closeRealmUseCase, networkExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
