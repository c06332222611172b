/*
 * Supplies a SearchTagsAdapter by passing the SearchSuggestionFragment from its provider to
 * SearchSuggestionFragmentModule.provideSearchTagAdapter on every get. Nothing is cached, and a
 * null adapter from the module is rejected with an exception.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchSuggestionFragment;
import com.sylefen.mobile.adapter.SearchTagsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory implements Factory<SearchTagsAdapter> {
  private final SearchSuggestionFragmentModule module;

  private final Provider<SearchSuggestionFragment> fragmentProvider;

  public SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory(
      SearchSuggestionFragmentModule module,
      Provider<SearchSuggestionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchTagsAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SearchTagsAdapter provideInstance(SearchSuggestionFragmentModule module,
      Provider<SearchSuggestionFragment> fragmentProvider) {
    // The fragment is resolved at each call, so the adapter is built for whichever fragment the
    // provider returns at that time.
    return proxyProvideSearchTagAdapter(module, fragmentProvider.get());
  }

  public static SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory create(
      SearchSuggestionFragmentModule module,
      Provider<SearchSuggestionFragment> fragmentProvider) {
    return new SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory(module, fragmentProvider);
  }

  public static SearchTagsAdapter proxyProvideSearchTagAdapter(
      SearchSuggestionFragmentModule instance, SearchSuggestionFragment fragment) {
    // A null from provideSearchTagAdapter raises a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideSearchTagAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
