/*
 * Dagger factory for UserDao holding one Realm provider. Each get() yields a new UserDao built on
 * whatever Realm the provider returns; newUserDao builds one from a Realm supplied by the caller.
 */
package com.sylefen.mobile.model.user;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserDao_Factory implements Factory<UserDao> {
  private final Provider<Realm> realmProvider;

  public UserDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(realmProvider);
  }

  public static UserDao provideInstance(Provider<Realm> realmProvider) {
    return new UserDao(realmProvider.get());
  }

  public static UserDao_Factory create(Provider<Realm> realmProvider) {
    return new UserDao_Factory(realmProvider);
  }

  public static UserDao newUserDao(Realm realm) {
    return new UserDao(realm);
  }
}
