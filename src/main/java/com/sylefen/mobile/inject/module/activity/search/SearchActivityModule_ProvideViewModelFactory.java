/*
 * Builds a SearchViewModel from the SearchActivity, the list of search tags, a UriParser and a
 * CloseRealmUseCase via SearchActivityModule.provideViewModel. get() delegates to provideInstance,
 * which resolves the four providers and hands the values to proxyProvideViewModel, which calls the
 * module and rejects null. The tag list comes through its own Provider, so in the graph it can be
 * the list produced by SearchActivityModule_ProvideSearchTagsFactory.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.model.SearchTag;
import com.sylefen.mobile.presentation.SearchViewModel;
import com.sylefen.mobile.util.UriParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideViewModelFactory implements Factory<SearchViewModel> {
  private final SearchActivityModule module;

  private final Provider<SearchActivity> activityProvider;

  /**
   * Queried on every get(), so a new view model receives whatever list that provider yields at
   * that time, not a list captured when the factory was created.
   */
  private final Provider<List<SearchTag>> searchTagsProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<CloseRealmUseCase> closeRealmUseCaseProvider;

  /**
   * Stores the five references and resolves nothing; all provider calls are deferred to get().
   */
  public SearchActivityModule_ProvideViewModelFactory(SearchActivityModule module,
      Provider<SearchActivity> activityProvider, Provider<List<SearchTag>> searchTagsProvider,
      Provider<UriParser> uriParserProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.searchTagsProvider = searchTagsProvider;
    this.uriParserProvider = uriParserProvider;
    this.closeRealmUseCaseProvider = closeRealmUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(module, activityProvider, searchTagsProvider, uriParserProvider, closeRealmUseCaseProvider);
  }

  public static SearchViewModel provideInstance(SearchActivityModule module,
      Provider<SearchActivity> activityProvider, Provider<List<SearchTag>> searchTagsProvider,
      Provider<UriParser> uriParserProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    // Resolution order is activity, tags, UriParser, then CloseRealmUseCase; an exception from an
    // earlier provider skips the later ones and the module call.
    return proxyProvideViewModel(module, activityProvider.get(), searchTagsProvider.get(), uriParserProvider.get(), closeRealmUseCaseProvider.get());
  }

  public static SearchActivityModule_ProvideViewModelFactory create(SearchActivityModule module,
      Provider<SearchActivity> activityProvider, Provider<List<SearchTag>> searchTagsProvider,
      Provider<UriParser> uriParserProvider, Provider<CloseRealmUseCase> closeRealmUseCaseProvider) {
    return new SearchActivityModule_ProvideViewModelFactory(module, activityProvider, searchTagsProvider, uriParserProvider, closeRealmUseCaseProvider);
  }

  public static SearchViewModel proxyProvideViewModel(SearchActivityModule instance,
      SearchActivity activity, List<SearchTag> searchTags, UriParser uriParser,
      CloseRealmUseCase closeRealmUseCase) {
    // Arguments go to the module unchanged and in its parameter order; a null view model from the
    // module causes a NullPointerException with this message rather than a null injection.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, searchTags, uriParser, closeRealmUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
