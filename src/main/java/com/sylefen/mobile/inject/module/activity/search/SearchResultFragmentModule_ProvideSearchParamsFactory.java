/*
 * Derives the SearchParam for a result page from the SearchResultFragment, through
 * SearchResultFragmentModule.provideSearchParams; get() resolves the fragment and then calls the
 * module.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.model.SearchParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideSearchParamsFactory implements Factory<SearchParam> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultFragmentModule_ProvideSearchParamsFactory(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchParam get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SearchParam provideInstance(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    // The fragment is resolved per call, so the parameters come from the fragment the provider
    // returns at injection time.
    return proxyProvideSearchParams(module, fragmentProvider.get());
  }

  public static SearchResultFragmentModule_ProvideSearchParamsFactory create(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultFragmentModule_ProvideSearchParamsFactory(module, fragmentProvider);
  }

  public static SearchParam proxyProvideSearchParams(SearchResultFragmentModule instance,
      SearchResultFragment fragment) {
    // The module decides how the fragment becomes a SearchParam; a null result is rejected here
    // with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSearchParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
