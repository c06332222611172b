/*
 * Supplies the post id String for the detail screen by calling DetailActivityModule.providePostId
 * with a DetailActivity. get() passes through provideInstance, which resolves the activity, to
 * proxyProvidePostId, where the String is checked for null. Each get() asks the module afresh.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.detail.DetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailActivityModule_ProvidePostIdFactory implements Factory<String> {
  private final DetailActivityModule module;

  /**
   * Resolved on every get(), so each call may read a different activity instance.
   */
  private final Provider<DetailActivity> detailActivityProvider;

  public DetailActivityModule_ProvidePostIdFactory(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    this.module = module;
    this.detailActivityProvider = detailActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, detailActivityProvider);
  }

  public static String provideInstance(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    return proxyProvidePostId(module, detailActivityProvider.get());
  }

  public static DetailActivityModule_ProvidePostIdFactory create(
      DetailActivityModule module, Provider<DetailActivity> detailActivityProvider) {
    return new DetailActivityModule_ProvidePostIdFactory(module, detailActivityProvider);
  }

  public static String proxyProvidePostId(
      DetailActivityModule instance, DetailActivity detailActivity) {
    // Only null fails this check; an empty String is returned unchanged.
    return Preconditions.checkNotNull(
        instance.providePostId(detailActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
