/*
 * Supplies MainPostAdapter objects to Dagger by resolving a Context, the MainFragment, an
 * ImageManager and a VideoManager and passing them to MainFragmentModule.providePostAdapter.
 * Control runs from get through provideInstance to proxyProvidePostAdapter, while create only
 * bundles the module and the providers for later use. The factory keeps no result, so every get
 * resolves the four providers again and calls the module method again.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.adapter.MainPostAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvidePostAdapterFactory implements Factory<MainPostAdapter> {
  private final MainFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  /**
   * Only stores the module and the providers; nothing is resolved until get runs.
   */
  public MainFragmentModule_ProvidePostAdapterFactory(MainFragmentModule module,
      Provider<Context> contextProvider, Provider<MainFragment> mainFragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainFragmentProvider = mainFragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public final MainPostAdapter get() {
    return provideInstance(module, contextProvider, mainFragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Static so wiring code can obtain an adapter without a factory object; it resolves the
   * providers in parameter order (context, fragment, image manager, video manager), and an
   * exception from one leaves the later ones unresolved.
   */
  public static MainPostAdapter provideInstance(MainFragmentModule module,
      Provider<Context> contextProvider, Provider<MainFragment> mainFragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return proxyProvidePostAdapter(module, contextProvider.get(), mainFragmentProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
  }

  public static MainFragmentModule_ProvidePostAdapterFactory create(MainFragmentModule module,
      Provider<Context> contextProvider, Provider<MainFragment> mainFragmentProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<VideoManager> videoManagerProvider) {
    return new MainFragmentModule_ProvidePostAdapterFactory(module, contextProvider, mainFragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  /**
   * Calls the module method directly with ready values and rejects a null result:
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below instead of
   * letting null into the graph.
   */
  public static MainPostAdapter proxyProvidePostAdapter(MainFragmentModule instance,
      Context context, MainFragment mainFragment, ImageManager imageManager,
      VideoManager videoManager) {
    return Preconditions.checkNotNull(instance.providePostAdapter(context, mainFragment, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
