/*
 * Builds PostDao objects for Dagger from a Realm provider. The provider is kept by create and read
 * only inside provideInstance, once per PostDao; newPostDao bypasses it and uses the given Realm.
 */
package com.sylefen.mobile.model.post;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PostDao_Factory implements Factory<PostDao> {
  private final Provider<Realm> realmProvider;

  public PostDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PostDao get() {
    return provideInstance(realmProvider);
  }

  public static PostDao provideInstance(Provider<Realm> realmProvider) {
    return new PostDao(realmProvider.get());
  }

  public static PostDao_Factory create(Provider<Realm> realmProvider) {
    return new PostDao_Factory(realmProvider);
  }

  public static PostDao newPostDao(Realm realm) {
    return new PostDao(realm);
  }
}
