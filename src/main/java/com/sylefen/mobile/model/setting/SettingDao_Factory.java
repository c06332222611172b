/*
 * Creates SettingDao objects for Dagger around a Realm. get() resolves the stored realmProvider on
 * every call and wraps the result in a new SettingDao; newSettingDao skips the provider and wraps
 * the Realm passed to it.
 */
package com.sylefen.mobile.model.setting;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SettingDao_Factory implements Factory<SettingDao> {
  private final Provider<Realm> realmProvider;

  public SettingDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SettingDao get() {
    return provideInstance(realmProvider);
  }

  public static SettingDao provideInstance(Provider<Realm> realmProvider) {
    return new SettingDao(realmProvider.get());
  }

  public static SettingDao_Factory create(Provider<Realm> realmProvider) {
    return new SettingDao_Factory(realmProvider);
  }

  public static SettingDao newSettingDao(Realm realm) {
    return new SettingDao(realm);
  }
}
