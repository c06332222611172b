/*
 * Dagger factory for UserFollowingDao whose only input is a Realm provider, read once for each DAO
 * built by get(). The static newUserFollowingDao creates the same DAO directly from a given Realm,
 * bypassing the provider.
 */
package com.sylefen.mobile.model.user;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserFollowingDao_Factory implements Factory<UserFollowingDao> {
  private final Provider<Realm> realmProvider;

  public UserFollowingDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserFollowingDao get() {
    return provideInstance(realmProvider);
  }

  public static UserFollowingDao provideInstance(Provider<Realm> realmProvider) {
    return new UserFollowingDao(realmProvider.get());
  }

  public static UserFollowingDao_Factory create(Provider<Realm> realmProvider) {
    return new UserFollowingDao_Factory(realmProvider);
  }

  public static UserFollowingDao newUserFollowingDao(Realm realm) {
    return new UserFollowingDao(realm);
  }
}
