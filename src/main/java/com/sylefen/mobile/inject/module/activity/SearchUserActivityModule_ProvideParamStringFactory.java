/*
 * Supplies a String by passing the activity from its provider to
 * SearchUserActivityModule.provideParamString. Each get resolves the activity and calls the module
 * method again, and nothing is kept between calls.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.searchuser.SearchUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the plain String type, holding the module and the activity
 * provider.
 */
public final class SearchUserActivityModule_ProvideParamStringFactory implements Factory<String> {
  private final SearchUserActivityModule module;

  private final Provider<SearchUserActivity> searchUserActivityProvider;

  public SearchUserActivityModule_ProvideParamStringFactory(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    this.module = module;
    this.searchUserActivityProvider = searchUserActivityProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, searchUserActivityProvider);
  }

  public static String provideInstance(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    return proxyProvideParamString(module, searchUserActivityProvider.get());
  }

  public static SearchUserActivityModule_ProvideParamStringFactory create(
      SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    return new SearchUserActivityModule_ProvideParamStringFactory(module, searchUserActivityProvider);
  }

  public static String proxyProvideParamString(SearchUserActivityModule instance,
      SearchUserActivity searchUserActivity) {
    // An empty string passes this check. Only null causes the NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideParamString(searchUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
