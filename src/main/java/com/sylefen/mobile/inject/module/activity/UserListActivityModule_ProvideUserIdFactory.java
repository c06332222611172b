/*
 * Supplies the user id string for the user list screen: the UserListActivity from the provider
 * goes to the module's provideUserId, and get(), provideInstance and create all lead to
 * proxyProvideUserId.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.userlist.UserListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideUserIdFactory implements Factory<String> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userListActivityProvider;

  public UserListActivityModule_ProvideUserIdFactory(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    this.module = module;
    this.userListActivityProvider = userListActivityProvider;
  }

  @Override
  public final String get() {
    return provideInstance(module, userListActivityProvider);
  }

  public static String provideInstance(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    // Each call reads the activity again and keeps no copy of the id, so the value reflects
    // whatever the module returns at that moment.
    return proxyProvideUserId(module, userListActivityProvider.get());
  }

  public static UserListActivityModule_ProvideUserIdFactory create(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    return new UserListActivityModule_ProvideUserIdFactory(module, userListActivityProvider);
  }

  /** Proxies {@link UserListActivityModule#provideUserId(UserListActivity)}. */
  public static String proxyProvideUserId(
      UserListActivityModule instance, UserListActivity userListActivity) {
    // A null id is rejected with a NullPointerException carrying the message below; an empty
    // string passes unchanged.
    return Preconditions.checkNotNull(
        instance.provideUserId(userListActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
