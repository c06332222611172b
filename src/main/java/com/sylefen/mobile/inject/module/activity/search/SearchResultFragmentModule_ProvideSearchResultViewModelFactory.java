/*
 * Builds a SearchResultViewModel from the fragment, its SearchParam and six use cases for
 * following users, toggling likes, pulling search feeds, saving feeds, saving users and delisting
 * posts. get() passes the stored providers to provideInstance, which resolves each one and hands
 * the values to proxyProvideSearchResultViewModel, which calls SearchResultFragmentModule and
 * rejects null. The SearchParam comes through its own Provider, so in the graph it can be the
 * value produced from the same fragment by SearchResultFragmentModule_ProvideSearchParamsFactory.
 * The create and proxy statics let the component build the factory, or call the module directly
 * with values it already holds.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUsersUseCase;
import com.sylefen.mobile.model.SearchParam;
import com.sylefen.mobile.presentation.SearchResultViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Factory lets the component treat this as the Provider of SearchResultViewModel; it holds
 * only the module and eight providers, all fixed at construction.
 */
public final class SearchResultFragmentModule_ProvideSearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultFragment> searchResultFragmentProvider;

  /**
   * Resolved again on every get(), so each view model gets the search parameters the provider
   * yields at that moment.
   */
  private final Provider<SearchParam> searchParamProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<PullSearchFeedsUseCase> pullSearchFeedsUseCaseProvider;

  private final Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider;

  private final Provider<SaveUsersUseCase> saveUsersUseCaseProvider;

  private final Provider<DelistPostUseCase> delistPostUseCaseProvider;

  /**
   * Stores references only; no provider is invoked and none is null-checked, so any problem with a
   * dependency appears at the first get().
   */
  public SearchResultFragmentModule_ProvideSearchResultViewModelFactory(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<SearchParam> searchParamProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<PullSearchFeedsUseCase> pullSearchFeedsUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUsersUseCase> saveUsersUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    this.module = module;
    this.searchResultFragmentProvider = searchResultFragmentProvider;
    this.searchParamProvider = searchParamProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.pullSearchFeedsUseCaseProvider = pullSearchFeedsUseCaseProvider;
    this.saveFeedsUseCaseProvider = saveFeedsUseCaseProvider;
    this.saveUsersUseCaseProvider = saveUsersUseCaseProvider;
    this.delistPostUseCaseProvider = delistPostUseCaseProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // No result is cached here; each call re-resolves all eight providers and runs the module
    // method again.
    return provideInstance(module, searchResultFragmentProvider, searchParamProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullSearchFeedsUseCaseProvider, saveFeedsUseCaseProvider, saveUsersUseCaseProvider, delistPostUseCaseProvider);
  }

  public static SearchResultViewModel provideInstance(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<SearchParam> searchParamProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<PullSearchFeedsUseCase> pullSearchFeedsUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUsersUseCase> saveUsersUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // Providers are called left to right, fragment first and delist use case last; if one throws,
    // the remaining ones and the module call are skipped.
    return proxyProvideSearchResultViewModel(module, searchResultFragmentProvider.get(), searchParamProvider.get(), followUserUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), pullSearchFeedsUseCaseProvider.get(), saveFeedsUseCaseProvider.get(), saveUsersUseCaseProvider.get(), delistPostUseCaseProvider.get());
  }

  public static SearchResultFragmentModule_ProvideSearchResultViewModelFactory create(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<SearchParam> searchParamProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<PullSearchFeedsUseCase> pullSearchFeedsUseCaseProvider,
      Provider<SaveFeedsUseCase> saveFeedsUseCaseProvider,
      Provider<SaveUsersUseCase> saveUsersUseCaseProvider,
      Provider<DelistPostUseCase> delistPostUseCaseProvider) {
    // Static factory for the component, equivalent to the constructor with the same arguments in
    // the same order.
    return new SearchResultFragmentModule_ProvideSearchResultViewModelFactory(module, searchResultFragmentProvider, searchParamProvider, followUserUseCaseProvider, toggleLikeUseCaseProvider, pullSearchFeedsUseCaseProvider, saveFeedsUseCaseProvider, saveUsersUseCaseProvider, delistPostUseCaseProvider);
  }

  public static SearchResultViewModel proxyProvideSearchResultViewModel(
      SearchResultFragmentModule instance, SearchResultFragment searchResultFragment,
      SearchParam searchParam, FollowUserUseCase followUserUseCase,
      ToggleLikeUseCase toggleLikeUseCase, PullSearchFeedsUseCase pullSearchFeedsUseCase,
      SaveFeedsUseCase saveFeedsUseCase, SaveUsersUseCase saveUsersUseCase,
      DelistPostUseCase delistPostUseCase) {
    // Values reach the module unchanged and in its parameter order; a null view model from the
    // module raises NullPointerException with this message, so injection sites never receive null
    // from this factory.
    return Preconditions.checkNotNull(instance.provideSearchResultViewModel(searchResultFragment, searchParam, followUserUseCase, toggleLikeUseCase, pullSearchFeedsUseCase, saveFeedsUseCase, saveUsersUseCase, delistPostUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
