/*
 * Dagger Factory for UserListViewModel built from nine Providers, one for each constructor
 * argument including the user id String and the Users-loading SingleUseCase. get hands all
 * providers to the static provideInstance, which resolves each once and constructs a new model, so
 * every get gives a fresh instance. create wraps providers into a factory without resolving them,
 * and newUserListViewModel builds a model from values already in hand. Whether arguments are
 * shared between models comes from how each provider is bound, not from this class.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.usecase.SingleUseCase;
import com.sylefen.mobile.data.Request;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.entity.Users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The user id arrives through a String Provider and is read again on every get, so the binding
   * must supply the intended id at the moment get runs.
   */
  private final Provider<String> userIdProvider;

  /**
   * The wildcard matches the constructor: the loader must produce Users and accept a Request.
   */
  private final Provider<SingleUseCase<Users, ? super Request>> loadUserListProvider;

  private final Provider<CheckSessionUseCase> checkSessionUseCaseProvider;

  private final Provider<FindUserUseCase> findUserUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Resolved afresh on each get like the other providers; whether that yields one shared executor
   * depends on its binding.
   */
  private final Provider<ThreadExecutor> networkExecutorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public UserListViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<SingleUseCase<Users, ? super Request>> loadUserListProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.userIdProvider = userIdProvider;
    this.loadUserListProvider = loadUserListProvider;
    this.checkSessionUseCaseProvider = checkSessionUseCaseProvider;
    this.findUserUseCaseProvider = findUserUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers in constructor order; no instance is
   * cached here.
   */
  @Override
  public final UserListViewModel get() {
    return provideInstance(
        applicationProvider,
        userIdProvider,
        loadUserListProvider,
        checkSessionUseCaseProvider,
        findUserUseCaseProvider,
        followUserUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider,
        networkExecutorProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in the listed order,
   * application first and network executor last; if one throws, the later ones are not asked and
   * no model is built. Example: with the userId provider bound to the fixed string 42, two get
   * calls yield two distinct models that both carry id 42.
   */
  public static UserListViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<SingleUseCase<Users, ? super Request>> loadUserListProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    return new UserListViewModel(
        applicationProvider.get(),
        userIdProvider.get(),
        loadUserListProvider.get(),
        checkSessionUseCaseProvider.get(),
        findUserUseCaseProvider.get(),
        followUserUseCaseProvider.get(),
        toggleLikeUseCaseProvider.get(),
        closeRealmUseCaseProvider.get(),
        networkExecutorProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static UserListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<String> userIdProvider,
      Provider<SingleUseCase<Users, ? super Request>> loadUserListProvider,
      Provider<CheckSessionUseCase> checkSessionUseCaseProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<CloseRealmUseCase> closeRealmUseCaseProvider,
      Provider<ThreadExecutor> networkExecutorProvider) {
    return new UserListViewModel_Factory(
        applicationProvider,
        userIdProvider,
        loadUserListProvider,
        checkSessionUseCaseProvider,
        findUserUseCaseProvider,
        followUserUseCaseProvider,
        toggleLikeUseCaseProvider,
        closeRealmUseCaseProvider,
        networkExecutorProvider);
  }

  /**
   * Skips providers: each argument goes straight to the constructor, so the caller resolves them
   * itself.
   */
  public static UserListViewModel newUserListViewModel(
      Application application,
      String userId,
      SingleUseCase<Users, ? super Request> loadUserListUseCase,
      CheckSessionUseCase checkSessionUseCase,
      FindUserUseCase findUserUseCase,
      FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase,
      CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor networkExecutor) {
    return new UserListViewModel(
        application,
        userId,
        loadUserListUseCase,
        checkSessionUseCase,
        findUserUseCase,
        followUserUseCase,
        toggleLikeUseCase,
        closeRealmUseCase,
        networkExecutor);
  }
}
