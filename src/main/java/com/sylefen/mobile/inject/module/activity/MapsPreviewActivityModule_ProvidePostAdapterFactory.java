/*
 * Builds the PostAdapter by calling MapsPreviewActivityModule.providePostAdapter with a Context,
 * the MapsPreviewActivity, an ImageManager and a VideoManager. get() passes the module and all
 * four providers to provideInstance, which resolves each one and forwards the values to
 * proxyProvidePostAdapter, where a null adapter is rejected. The factory keeps no result, so each
 * get() yields whatever the module returns for that call, and every provider is queried on every
 * call.
 */
package com.sylefen.mobile.inject.module.activity;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsPreviewActivityModule_ProvidePostAdapterFactory implements Factory<PostAdapter> {
  private final MapsPreviewActivityModule module;

  /**
   * Each of the four providers is read only inside provideInstance, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MapsPreviewActivity> mapsPreviewActivityProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  public MapsPreviewActivityModule_ProvidePostAdapterFactory(MapsPreviewActivityModule module,
      Provider<Context> contextProvider, Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapsPreviewActivityProvider = mapsPreviewActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public PostAdapter get() {
    return provideInstance(module, contextProvider, mapsPreviewActivityProvider, imageManagerProvider, videoManagerProvider);
  }

  public static PostAdapter provideInstance(MapsPreviewActivityModule module,
      Provider<Context> contextProvider, Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    // Providers are resolved in argument order: Context, activity, ImageManager, then
    // VideoManager. A provider that throws stops the later ones from being read.
    return proxyProvidePostAdapter(module, contextProvider.get(), mapsPreviewActivityProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
  }

  public static MapsPreviewActivityModule_ProvidePostAdapterFactory create(
      MapsPreviewActivityModule module, Provider<Context> contextProvider,
      Provider<MapsPreviewActivity> mapsPreviewActivityProvider,
      Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    return new MapsPreviewActivityModule_ProvidePostAdapterFactory(module, contextProvider, mapsPreviewActivityProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Accepts ready values so callers can bypass the providers; the null check still applies.
   */
  public static PostAdapter proxyProvidePostAdapter(MapsPreviewActivityModule instance,
      Context context, MapsPreviewActivity mapsPreviewActivity, ImageManager imageManager,
      VideoManager videoManager) {
    return Preconditions.checkNotNull(instance.providePostAdapter(context, mapsPreviewActivity, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
