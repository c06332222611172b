/*
 * Dagger factory that creates a new FeedDao on each get(), handing it the Realm returned by the
 * stored provider at that moment; newFeedDao builds the same object from a Realm the caller
 * passes.
 */
package com.sylefen.mobile.model.feed;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FeedDao_Factory implements Factory<FeedDao> {
  private final Provider<Realm> realmProvider;

  public FeedDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FeedDao get() {
    return provideInstance(realmProvider);
  }

  public static FeedDao provideInstance(Provider<Realm> realmProvider) {
    return new FeedDao(realmProvider.get());
  }

  public static FeedDao_Factory create(Provider<Realm> realmProvider) {
    return new FeedDao_Factory(realmProvider);
  }

  public static FeedDao newFeedDao(Realm realm) {
    return new FeedDao(realm);
  }
}
