/*
 * Supplies UserFollowersDao objects to Dagger. create stores the Realm provider without calling
 * it; every later get() calls it once and constructs a new UserFollowersDao, and
 * newUserFollowersDao constructs one from a Realm the caller already holds.
 */
package com.sylefen.mobile.model.user;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserFollowersDao_Factory implements Factory<UserFollowersDao> {
  private final Provider<Realm> realmProvider;

  public UserFollowersDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserFollowersDao get() {
    return provideInstance(realmProvider);
  }

  public static UserFollowersDao provideInstance(Provider<Realm> realmProvider) {
    return new UserFollowersDao(realmProvider.get());
  }

  public static UserFollowersDao_Factory create(Provider<Realm> realmProvider) {
    return new UserFollowersDao_Factory(realmProvider);
  }

  public static UserFollowersDao newUserFollowersDao(Realm realm) {
    return new UserFollowersDao(realm);
  }
}
