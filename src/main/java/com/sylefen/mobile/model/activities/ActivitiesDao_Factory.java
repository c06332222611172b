/*
 * Dagger factory for ActivitiesDao whose single dependency is a Realm provider. Every get() asks
 * that provider for a Realm and builds a fresh ActivitiesDao around it, while newActivitiesDao
 * wraps a Realm passed in directly.
 */
package com.sylefen.mobile.model.activities;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivitiesDao_Factory implements Factory<ActivitiesDao> {
  private final Provider<Realm> realmProvider;

  public ActivitiesDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ActivitiesDao get() {
    return provideInstance(realmProvider);
  }

  public static ActivitiesDao provideInstance(Provider<Realm> realmProvider) {
    return new ActivitiesDao(realmProvider.get());
  }

  public static ActivitiesDao_Factory create(Provider<Realm> realmProvider) {
    return new ActivitiesDao_Factory(realmProvider);
  }

  public static ActivitiesDao newActivitiesDao(Realm realm) {
    return new ActivitiesDao(realm);
  }
}
