/*
 * Builds a SearchablesAdapter for the search result screen by asking SearchResultFragmentModule
 * for one, feeding it a Context, the SearchResultFragment, a current user id String, an
 * ImageManager and a VideoManager. The providers are stored at construction. Each call to get
 * passes them to provideInstance, which resolves every provider and hands the values to
 * proxyProvideSearchablesAdapter, where the module method runs and a null result is rejected.
 * Nothing is cached in this class, so each get asks the module for an adapter again.
 */
package com.sylefen.mobile.inject.module.activity.search;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.adapter.SearchablesAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultFragmentModule_ProvideSearchablesAdapterFactory implements Factory<SearchablesAdapter> {
  private final SearchResultFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchResultFragment> fragmentProvider;

  private final Provider<String> currentUserIdProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  public SearchResultFragmentModule_ProvideSearchablesAdapterFactory(
      SearchResultFragmentModule module, Provider<Context> contextProvider,
      Provider<SearchResultFragment> fragmentProvider,
      Provider<String> currentUserIdProvider, Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public SearchablesAdapter get() {
    return provideInstance(module, contextProvider, fragmentProvider, currentUserIdProvider, imageManagerProvider, videoManagerProvider);
  }

  public static SearchablesAdapter provideInstance(SearchResultFragmentModule module,
      Provider<Context> contextProvider, Provider<SearchResultFragment> fragmentProvider,
      Provider<String> currentUserIdProvider, Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    // Each provider is asked exactly once per call, left to right as Java evaluates arguments:
    // context first, then fragment, user id, image manager and video manager. If any provider
    // throws, the module method is never reached.
    return proxyProvideSearchablesAdapter(module, contextProvider.get(), fragmentProvider.get(), currentUserIdProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
  }

  public static SearchResultFragmentModule_ProvideSearchablesAdapterFactory create(
      SearchResultFragmentModule module, Provider<Context> contextProvider,
      Provider<SearchResultFragment> fragmentProvider,
      Provider<String> currentUserIdProvider, Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    // Equivalent to the constructor. No provider is resolved yet, so the fragment, user id and
    // managers need not be available until get is first called.
    return new SearchResultFragmentModule_ProvideSearchablesAdapterFactory(module, contextProvider, fragmentProvider, currentUserIdProvider, imageManagerProvider, videoManagerProvider);
  }

  public static SearchablesAdapter proxyProvideSearchablesAdapter(
      SearchResultFragmentModule instance, Context context, SearchResultFragment fragment,
      String currentUserId, ImageManager imageManager, VideoManager videoManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideSearchablesAdapter returns null, so get never hands out null. Being public and
    // static, this also lets code that already holds the five resolved values build the adapter
    // without any providers.
    return Preconditions.checkNotNull(instance.provideSearchablesAdapter(context, fragment, currentUserId, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
