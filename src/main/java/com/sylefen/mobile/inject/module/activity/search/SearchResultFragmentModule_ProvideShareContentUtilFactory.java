/*
 * Supplies a ShareContentManager for the search result screen through
 * SearchResultFragmentModule.provideShareContentUtil, which takes the SearchResultFragment, an
 * IntentFactory, a CallbackManager and a ShareViewModel. The four providers are captured once in
 * final fields. Every get then routes through provideInstance, which resolves them, to
 * proxyProvideShareContentUtil, which calls the module and refuses a null answer. No instance is
 * kept here, so repeated get calls run the module method each time.
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.alvevo.lib.activity.IntentFactory;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.util.ShareContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideShareContentUtilFactory implements Factory<ShareContentManager> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultFragment> searchResultFragmentProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public SearchResultFragmentModule_ProvideShareContentUtilFactory(
      SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.module = module;
    this.searchResultFragmentProvider = searchResultFragmentProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  @Override
  public ShareContentManager get() {
    return provideInstance(module, searchResultFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  public static ShareContentManager provideInstance(SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    // Resolution order follows the argument list: fragment, intent factory, callback manager, then
    // share view model. Whatever ShareViewModel its provider yields at this moment is what the
    // manager is built with.
    return proxyProvideShareContentUtil(module, searchResultFragmentProvider.get(), intentFactoryProvider.get(), callbackManagerProvider.get(), shareViewModelProvider.get());
  }

  public static SearchResultFragmentModule_ProvideShareContentUtilFactory create(
      SearchResultFragmentModule module,
      Provider<SearchResultFragment> searchResultFragmentProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    // Static counterpart of the constructor. It only stores the module and providers and resolves
    // nothing until get runs.
    return new SearchResultFragmentModule_ProvideShareContentUtilFactory(module, searchResultFragmentProvider, intentFactoryProvider, callbackManagerProvider, shareViewModelProvider);
  }

  public static ShareContentManager proxyProvideShareContentUtil(
      SearchResultFragmentModule instance, SearchResultFragment searchResultFragment,
      IntentFactory intentFactory, CallbackManager callbackManager,
      ShareViewModel shareViewModel) {
    // A null from provideShareContentUtil becomes a NullPointerException carrying this message
    // rather than a null being injected. Callers holding already resolved values can use this
    // method directly and skip the providers.
    return Preconditions.checkNotNull(instance.provideShareContentUtil(searchResultFragment, intentFactory, callbackManager, shareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
