/*
 * Supplies the Lifecycle for the user list screen: get() pulls the UserListActivity from its
 * provider and passes it, with the held module, to provideLifecycle. create builds the factory,
 * provideInstance works without one, and every path ends in proxyProvideLifecycle, which refuses a
 * null result.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.userlist.UserListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userListActivityProvider;

  public UserListActivityModule_ProvideLifecycleFactory(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    this.module = module;
    this.userListActivityProvider = userListActivityProvider;
  }

  @Override
  public final Lifecycle get() {
    return provideInstance(module, userListActivityProvider);
  }

  public static Lifecycle provideInstance(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    // The activity is read anew on each call and nothing is cached here, so each get() asks the
    // module again.
    return proxyProvideLifecycle(module, userListActivityProvider.get());
  }

  public static UserListActivityModule_ProvideLifecycleFactory create(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    return new UserListActivityModule_ProvideLifecycleFactory(module, userListActivityProvider);
  }

  /** Proxies {@link UserListActivityModule#provideLifecycle(UserListActivity)}. */
  public static Lifecycle proxyProvideLifecycle(
      UserListActivityModule instance, UserListActivity userListActivity) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLifecycle(userListActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
