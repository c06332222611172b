/*
 * Dagger factory for AccountDao: create keeps the Realm provider, and each get() pulls a Realm
 * from it and wraps it in a new AccountDao; newAccountDao does the same with a Realm the caller
 * supplies.
 */
package com.sylefen.mobile.model.account;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class AccountDao_Factory implements Factory<AccountDao> {
  private final Provider<Realm> realmProvider;

  public AccountDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AccountDao get() {
    return provideInstance(realmProvider);
  }

  public static AccountDao provideInstance(Provider<Realm> realmProvider) {
    return new AccountDao(realmProvider.get());
  }

  public static AccountDao_Factory create(Provider<Realm> realmProvider) {
    return new AccountDao_Factory(realmProvider);
  }

  public static AccountDao newAccountDao(Realm realm) {
    return new AccountDao(realm);
  }
}
