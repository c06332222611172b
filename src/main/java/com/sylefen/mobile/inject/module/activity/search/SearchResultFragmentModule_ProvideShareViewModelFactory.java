/*
 * Produces the ShareViewModel used on the search result screen by calling
 * SearchResultFragmentModule.provideShareViewModel with the SearchResultFragment and three use
 * cases: ShareUseCase, ShareInstagramUseCase and ShareFacebookUseCase. Construction only records
 * the module and the four providers. Each get goes through provideInstance, which pulls one value
 * from each provider, and then through proxyProvideShareViewModel, which invokes the module and
 * turns a null result into an exception. The class itself holds no built view model, so any reuse
 * across calls depends on what the module method returns.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultFragment> searchResultFragmentProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

  public SearchResultFragmentModule_ProvideShareViewModelFactory(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    this.module = module;
    this.searchResultFragmentProvider = searchResultFragmentProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideInstance(module, searchResultFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel provideInstance(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // Arguments are evaluated left to right, so the fragment is resolved before ShareUseCase,
    // ShareInstagramUseCase and ShareFacebookUseCase. A throwing provider aborts before the module
    // method is called.
    return proxyProvideShareViewModel(module, searchResultFragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
  }

  public static SearchResultFragmentModule_ProvideShareViewModelFactory create(
      SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
    // Same effect as the constructor. Keeping this factory costs nothing until get is called,
    // because the use cases and the fragment are not requested here.
    return new SearchResultFragmentModule_ProvideShareViewModelFactory(module, searchResultFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
  }

  public static ShareViewModel proxyProvideShareViewModel(SearchResultFragmentModule instance,
      SearchResultFragment searchResultFragment, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase,
      ShareFacebookUseCase shareFacebookUseCase) {
    // checkNotNull guarantees a non-null ShareViewModel or a NullPointerException with this
    // message. Code that already has the fragment and the three use cases can call this directly.
    return Preconditions.checkNotNull(instance.provideShareViewModel(searchResultFragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
