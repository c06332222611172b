package com.sylefen.mobile.data;

import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserRepository for Dagger from five providers: the ApiClient, UserDao, UserFollowersDao,
 * UserFollowingDao and PostExecutionThread. The factory holds the providers unresolved. get()
 * hands them to provideInstance, which fetches each one and constructs a fresh repository on every
 * call. newUserRepository is the direct route taking the five instances themselves.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Holds the provider for the UserFollowersDao type, under the field name
   * userFollowerDaoProvider.
   */
  private final Provider<UserFollowersDao> userFollowerDaoProvider;

  private final Provider<UserFollowingDao> userFollowingDaoProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserRepository_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserFollowersDao> userFollowerDaoProvider,
      Provider<UserFollowingDao> userFollowingDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userDaoProvider = userDaoProvider;
    this.userFollowerDaoProvider = userFollowerDaoProvider;
    this.userFollowingDaoProvider = userFollowingDaoProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(apiClientProvider, userDaoProvider, userFollowerDaoProvider, userFollowingDaoProvider, postExecutionThreadProvider);
  }

  public static UserRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserFollowersDao> userFollowerDaoProvider,
      Provider<UserFollowingDao> userFollowingDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The five providers are resolved strictly in constructor order. The followers DAO comes
    // before the following DAO, and their distinct types keep the two from being swapped. An
    // exception from any provider stops the ones after it.
    return new UserRepository(apiClientProvider.get(), userDaoProvider.get(), userFollowerDaoProvider.get(), userFollowingDaoProvider.get(), postExecutionThreadProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserFollowersDao> userFollowerDaoProvider,
      Provider<UserFollowingDao> userFollowingDaoProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers; none is called until get().
    return new UserRepository_Factory(apiClientProvider, userDaoProvider, userFollowerDaoProvider, userFollowingDaoProvider, postExecutionThreadProvider);
  }

  public static UserRepository newUserRepository(ApiClient apiClient, UserDao userDao, UserFollowersDao userFollowerDao, UserFollowingDao userFollowingDao, PostExecutionThread postExecutionThread) {
    return new UserRepository(apiClient, userDao, userFollowerDao, userFollowingDao, postExecutionThread);
  }
}
