/*
 * Supplies PostAdapter objects to Dagger by resolving a Context, the PendingPublishFragment, an
 * ImageManager and a VideoManager and handing them to
 * PendingPublishFragmentModule.providePostAdapter. Control goes from get to provideInstance to
 * proxyProvidePostAdapter; create and the constructor only bundle the module and providers. Every
 * get repeats the four provider lookups and the module call, since the factory keeps no result.
 * The ImageManager here is a type that PendingPublishFragmentModule_ProvideImageManagerFactory
 * also yields.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishFragmentModule_ProvidePostAdapterFactory implements Factory<PostAdapter> {
  private final PendingPublishFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PendingPublishFragment> fragmentProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  /**
   * Only stores references; nothing is resolved until get.
   */
  public PendingPublishFragmentModule_ProvidePostAdapterFactory(
      PendingPublishFragmentModule module, Provider<Context> contextProvider,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public final PostAdapter get() {
    return provideInstance(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Resolves in parameter order, context first and video manager last; an exception from one
   * provider leaves the rest unresolved.
   */
  public static PostAdapter provideInstance(PendingPublishFragmentModule module,
      Provider<Context> contextProvider, Provider<PendingPublishFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return proxyProvidePostAdapter(module, contextProvider.get(), fragmentProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
  }

  public static PendingPublishFragmentModule_ProvidePostAdapterFactory create(
      PendingPublishFragmentModule module, Provider<Context> contextProvider,
      Provider<PendingPublishFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return new PendingPublishFragmentModule_ProvidePostAdapterFactory(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Direct call into the module with ready values; a null result becomes a NullPointerException
   * carrying the message below.
   */
  public static PostAdapter proxyProvidePostAdapter(PendingPublishFragmentModule instance,
      Context context, PendingPublishFragment fragment, ImageManager imageManager,
      VideoManager videoManager) {
    return Preconditions.checkNotNull(instance.providePostAdapter(context, fragment, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
