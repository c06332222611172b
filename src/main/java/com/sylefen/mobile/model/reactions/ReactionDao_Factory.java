/*
 * Dagger factory for ReactionDao. Nothing is cached: each get() runs provideInstance, which
 * fetches a Realm from realmProvider and constructs a new ReactionDao with it. newReactionDao
 * offers the same construction when a Realm is already available.
 */
package com.sylefen.mobile.model.reactions;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ReactionDao_Factory implements Factory<ReactionDao> {
  private final Provider<Realm> realmProvider;

  public ReactionDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ReactionDao get() {
    return provideInstance(realmProvider);
  }

  public static ReactionDao provideInstance(Provider<Realm> realmProvider) {
    return new ReactionDao(realmProvider.get());
  }

  public static ReactionDao_Factory create(Provider<Realm> realmProvider) {
    return new ReactionDao_Factory(realmProvider);
  }

  public static ReactionDao newReactionDao(Realm realm) {
    return new ReactionDao(realm);
  }
}
