/*
 * Builds the PostAdapter for a DiscoverPostFragment from four inputs: an Android Context, the
 * fragment itself, an ImageManager and a VideoManager, each kept as its own provider. get() hands
 * the providers to provideInstance, which resolves them and passes the values with the module to
 * proxyProvidePostAdapter. create is the static way to assemble the factory from the same five
 * parts.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvidePostAdapterFactory implements Factory<PostAdapter> {
  private final DiscoverPostFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DiscoverPostFragment> fragmentProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  /**
   * Arguments must come in this order: module, context, fragment, image manager, video manager.
   * create forwards them unchanged.
   */
  public DiscoverPostFragmentModule_ProvidePostAdapterFactory(
      DiscoverPostFragmentModule module,
      Provider<Context> contextProvider,
      Provider<DiscoverPostFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public final PostAdapter get() {
    return provideInstance(
        module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  public static PostAdapter provideInstance(
      DiscoverPostFragmentModule module,
      Provider<Context> contextProvider,
      Provider<DiscoverPostFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    // The four providers are resolved in argument order on every call, and nothing is cached. Each
    // get() resolves the context, fragment, image manager and video manager again before calling
    // the module.
    return proxyProvidePostAdapter(
        module,
        contextProvider.get(),
        fragmentProvider.get(),
        imageManagerProvider.get(),
        videoManagerProvider.get());
  }

  public static DiscoverPostFragmentModule_ProvidePostAdapterFactory create(
      DiscoverPostFragmentModule module,
      Provider<Context> contextProvider,
      Provider<DiscoverPostFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return new DiscoverPostFragmentModule_ProvidePostAdapterFactory(
        module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Proxies {@link DiscoverPostFragmentModule#providePostAdapter(Context, DiscoverPostFragment,
   * ImageManager, VideoManager)}.
   */
  public static PostAdapter proxyProvidePostAdapter(
      DiscoverPostFragmentModule instance,
      Context context,
      DiscoverPostFragment fragment,
      ImageManager imageManager,
      VideoManager videoManager) {
    // If providePostAdapter returns null, checkNotNull throws a NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(
        instance.providePostAdapter(context, fragment, imageManager, videoManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
