/*
 * Supplies an ImageManager for the search result screen by handing the SearchResultFragment to
 * SearchResultFragmentModule.provideImageManager, resolving the fragment on each get().
 */
package com.sylefen.mobile.inject.module.activity.search;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.search.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultFragmentModule_ProvideImageManagerFactory(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ImageManager provideInstance(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    // The fragment comes from its provider at call time; each get() also calls the module again,
    // so sharing one ImageManager across calls depends on the module or on scoping outside this
    // class.
    return proxyProvideImageManager(module, fragmentProvider.get());
  }

  public static SearchResultFragmentModule_ProvideImageManagerFactory create(SearchResultFragmentModule module,
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
  }

  public static ImageManager proxyProvideImageManager(SearchResultFragmentModule instance,
      SearchResultFragment fragment) {
    // A null ImageManager from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideImageManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
