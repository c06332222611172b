/*
 * Builds AccountRepository for Dagger from a DAO provider and a preferences provider. The factory
 * only stores the providers and resolves them on each get(), so every call yields a fresh
 * repository holding whatever the providers return at that moment. newAccountRepository skips the
 * providers for callers that already hold both instances.
 */
package com.sylefen.mobile.data;

import com.sylefen.mobile.model.account.AccountDao;
import com.sylefen.mobile.storage.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  public AccountRepository_Factory(
      Provider<AccountDao> accountDaoProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(accountDaoProvider, preferenceProviderProvider);
  }

  public static AccountRepository provideInstance(
      Provider<AccountDao> accountDaoProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    // Both providers are resolved here, on every call, and their results are passed in constructor
    // order: the DAO first, then the preferences.
    return new AccountRepository(accountDaoProvider.get(), preferenceProviderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static AccountRepository_Factory create(
      Provider<AccountDao> accountDaoProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new AccountRepository_Factory(accountDaoProvider, preferenceProviderProvider);
  }

  public static AccountRepository newAccountRepository(AccountDao accountDao, PreferenceProvider preferenceProvider) {
    return new AccountRepository(accountDao, preferenceProvider);
  }
}
