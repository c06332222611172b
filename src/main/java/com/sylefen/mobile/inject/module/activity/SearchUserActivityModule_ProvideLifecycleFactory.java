/*
 * Supplies an androidx Lifecycle by taking the activity from its provider and passing it to
 * SearchUserActivityModule.provideLifecycle. No value is kept between calls, so each get repeats
 * both the provider lookup and the module call. If the module returns a null Lifecycle, a
 * NullPointerException is thrown.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.searchuser.SearchUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final SearchUserActivityModule module;

  private final Provider<SearchUserActivity> searchUserActivityProvider;

  public SearchUserActivityModule_ProvideLifecycleFactory(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    this.module = module;
    this.searchUserActivityProvider = searchUserActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, searchUserActivityProvider);
  }

  public static Lifecycle provideInstance(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    // The activity is resolved on each call, because the constructor and create only store the
    // provider.
    return proxyProvideLifecycle(module, searchUserActivityProvider.get());
  }

  public static SearchUserActivityModule_ProvideLifecycleFactory create(
      SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    return new SearchUserActivityModule_ProvideLifecycleFactory(module, searchUserActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(SearchUserActivityModule instance,
      SearchUserActivity searchUserActivity) {
    // Throws with the quoted message when provideLifecycle returns null, and otherwise returns
    // that Lifecycle unchanged.
    return Preconditions.checkNotNull(instance.provideLifecycle(searchUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
