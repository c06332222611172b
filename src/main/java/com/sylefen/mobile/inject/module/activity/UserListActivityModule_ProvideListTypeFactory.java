/*
 * Supplies the integer list type for the user list screen by passing the UserListActivity from its
 * provider to the module's provideListType. get() and provideInstance both route to
 * proxyProvideListType, whose int result is boxed to Integer on the way out.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.userlist.UserListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListActivityModule_ProvideListTypeFactory implements Factory<Integer> {
  private final UserListActivityModule module;

  private final Provider<UserListActivity> userListActivityProvider;

  public UserListActivityModule_ProvideListTypeFactory(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    this.module = module;
    this.userListActivityProvider = userListActivityProvider;
  }

  @Override
  public final Integer get() {
    return provideInstance(module, userListActivityProvider);
  }

  public static Integer provideInstance(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    // The activity is fetched on every call, so the list type is recomputed each time rather than
    // stored.
    return proxyProvideListType(module, userListActivityProvider.get());
  }

  public static UserListActivityModule_ProvideListTypeFactory create(
      UserListActivityModule module, Provider<UserListActivity> userListActivityProvider) {
    return new UserListActivityModule_ProvideListTypeFactory(module, userListActivityProvider);
  }

  /** Proxies {@link UserListActivityModule#provideListType(UserListActivity)}. */
  public static int proxyProvideListType(
      UserListActivityModule instance, UserListActivity userListActivity) {
    // No null check is needed here: the module method returns a primitive int, which cannot be
    // null.
    return instance.provideListType(userListActivity);
  }
}
