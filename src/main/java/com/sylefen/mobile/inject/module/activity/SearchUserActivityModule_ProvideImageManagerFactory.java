/*
 * Supplies an ImageManager by resolving the SearchUserActivity provider and passing the activity
 * to SearchUserActivityModule.provideImageManager. Every get resolves the activity and calls the
 * module method again. A null result is rejected with a NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final SearchUserActivityModule module;

  private final Provider<SearchUserActivity> searchUserActivityProvider;

  public SearchUserActivityModule_ProvideImageManagerFactory(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    this.module = module;
    this.searchUserActivityProvider = searchUserActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, searchUserActivityProvider);
  }

  public static ImageManager provideInstance(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    // The activity provider is asked here on each call, not when the factory is built.
    return proxyProvideImageManager(module, searchUserActivityProvider.get());
  }

  public static SearchUserActivityModule_ProvideImageManagerFactory create(
      SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider) {
    return new SearchUserActivityModule_ProvideImageManagerFactory(module, searchUserActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(SearchUserActivityModule instance,
      SearchUserActivity searchUserActivity) {
    // checkNotNull returns the module's ImageManager as it is, or throws with the quoted message
    // when it is null.
    return Preconditions.checkNotNull(instance.provideImageManager(searchUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
