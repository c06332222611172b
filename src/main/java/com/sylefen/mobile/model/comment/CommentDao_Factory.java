/*
 * Produces CommentDao objects for Dagger. create only stores the Realm provider; get() calls it
 * once per DAO built, so DAOs share a Realm only if that provider returns the same one.
 * newCommentDao takes a ready Realm.
 */
package com.sylefen.mobile.model.comment;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class CommentDao_Factory implements Factory<CommentDao> {
  private final Provider<Realm> realmProvider;

  public CommentDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommentDao get() {
    return provideInstance(realmProvider);
  }

  public static CommentDao provideInstance(Provider<Realm> realmProvider) {
    return new CommentDao(realmProvider.get());
  }

  public static CommentDao_Factory create(Provider<Realm> realmProvider) {
    return new CommentDao_Factory(realmProvider);
  }

  public static CommentDao newCommentDao(Realm realm) {
    return new CommentDao(realm);
  }
}
