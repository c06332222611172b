/*
 * Supplies a UserListAdapter by resolving the activity and an ImageManager from their providers
 * and passing both to SearchUserActivityModule.provideUserListAdapter. Each get asks both
 * providers again and calls the module again. A null adapter is turned into a
 * NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.adapter.UserListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserActivityModule_ProvideUserListAdapterFactory implements Factory<UserListAdapter> {
  private final SearchUserActivityModule module;

  private final Provider<SearchUserActivity> searchUserActivityProvider;

  /**
   * Asked for a value on each get, after the activity provider.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public SearchUserActivityModule_ProvideUserListAdapterFactory(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.searchUserActivityProvider = searchUserActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public UserListAdapter get() {
    return provideInstance(module, searchUserActivityProvider, imageManagerProvider);
  }

  public static UserListAdapter provideInstance(SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // Left-to-right evaluation resolves the activity before the ImageManager, so if the activity
    // provider throws, the ImageManager is never requested.
    return proxyProvideUserListAdapter(module, searchUserActivityProvider.get(), imageManagerProvider.get());
  }

  public static SearchUserActivityModule_ProvideUserListAdapterFactory create(
      SearchUserActivityModule module,
      Provider<SearchUserActivity> searchUserActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new SearchUserActivityModule_ProvideUserListAdapterFactory(module, searchUserActivityProvider, imageManagerProvider);
  }

  public static UserListAdapter proxyProvideUserListAdapter(SearchUserActivityModule instance,
      SearchUserActivity searchUserActivity, ImageManager imageManager) {
    // Throws with the quoted message when provideUserListAdapter returns null, and otherwise
    // returns that adapter.
    return Preconditions.checkNotNull(instance.provideUserListAdapter(searchUserActivity, imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
