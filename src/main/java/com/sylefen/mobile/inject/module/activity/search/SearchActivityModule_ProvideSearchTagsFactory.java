/*
 * Supplies the list of SearchTag values by passing the current SearchActivity to
 * SearchActivityModule.provideSearchTags; get() resolves the activity provider and then calls the
 * module.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.model.SearchTag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSearchTagsFactory implements Factory<List<SearchTag>> {
  private final SearchActivityModule module;

  private final Provider<SearchActivity> searchActivityProvider;

  public SearchActivityModule_ProvideSearchTagsFactory(SearchActivityModule module,
      Provider<SearchActivity> searchActivityProvider) {
    this.module = module;
    this.searchActivityProvider = searchActivityProvider;
  }

  @Override
  public List<SearchTag> get() {
    return provideInstance(module, searchActivityProvider);
  }

  public static List<SearchTag> provideInstance(SearchActivityModule module,
      Provider<SearchActivity> searchActivityProvider) {
    // The activity is fetched from its provider on every call rather than once at construction, so
    // each list is built from whatever activity the provider returns at that moment.
    return proxyProvideSearchTags(module, searchActivityProvider.get());
  }

  public static SearchActivityModule_ProvideSearchTagsFactory create(SearchActivityModule module,
      Provider<SearchActivity> searchActivityProvider) {
    return new SearchActivityModule_ProvideSearchTagsFactory(module, searchActivityProvider);
  }

  public static List<SearchTag> proxyProvideSearchTags(SearchActivityModule instance,
      SearchActivity searchActivity) {
    // The module may return an empty list, which passes; only a null list is rejected, with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchTags(searchActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
