package com.sylefen.mobile.data.storage;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RealmManager for Dagger from a Realm provider. Every get() asks the provider for a Realm
 * at that moment and wraps it in a new manager; the factory itself holds no Realm. newRealmManager
 * wraps a Realm already in hand.
 */
public final class RealmManager_Factory implements Factory<RealmManager> {
  private final Provider<Realm> realmProvider;

  public RealmManager_Factory(
      Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmManager get() {
    return provideInstance(realmProvider);
  }

  public static RealmManager provideInstance(
      Provider<Realm> realmProvider) {
    return new RealmManager(realmProvider.get());
  }

  public static RealmManager_Factory create(
      Provider<Realm> realmProvider) {
    return new RealmManager_Factory(realmProvider);
  }

  public static RealmManager newRealmManager(Realm realm) {
    return new RealmManager(realm);
  }
}
