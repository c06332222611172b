/*
 * Supplies a UserProfileAdapter by passing a Context, the UserProfileFragment, an ImageManager and
 * a VideoManager to UserProfileFragmentModule.provideAdapter. The four inputs are kept as
 * Providers and resolved only when get() runs, each time in that order. Every call therefore asks
 * the module for an adapter again. Control runs from get() to provideInstance and then to
 * proxyProvideAdapter, which refuses a null adapter.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.adapter.UserProfileAdapter;
import com.sylefen.mobile.libs.exoplayer.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileFragmentModule_ProvideAdapterFactory implements Factory<UserProfileAdapter> {
  private final UserProfileFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserProfileFragment> fragmentProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  public UserProfileFragmentModule_ProvideAdapterFactory(UserProfileFragmentModule module,
      Provider<Context> contextProvider, Provider<UserProfileFragment> fragmentProvider,
      Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public UserProfileAdapter get() {
    // Delegates to the static path, so instance callers and static callers share one code route.
    return provideInstance(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  public static UserProfileAdapter provideInstance(UserProfileFragmentModule module, Provider<Context> contextProvider, Provider<UserProfileFragment> fragmentProvider, Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    // Resolution order is context, fragment, image manager, then video manager. A failure in an
    // earlier provider leaves the later ones uncalled.
    return proxyProvideAdapter(module, contextProvider.get(), fragmentProvider.get(), imageManagerProvider.get(), videoManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor. Holding the providers unresolved lets each later get()
   * fetch fresh values.
   */
  public static UserProfileFragmentModule_ProvideAdapterFactory create(UserProfileFragmentModule module, Provider<Context> contextProvider, Provider<UserProfileFragment> fragmentProvider, Provider<ImageManager> imageManagerProvider, Provider<VideoManager> videoManagerProvider) {
    return new UserProfileFragmentModule_ProvideAdapterFactory(module, contextProvider, fragmentProvider, imageManagerProvider, videoManagerProvider);
  }

  public static UserProfileAdapter proxyProvideAdapter(UserProfileFragmentModule instance, Context context, UserProfileFragment fragment, ImageManager imageManager, VideoManager videoManager) {
    // Throws NullPointerException with this message if provideAdapter returns null.
    return Preconditions.checkNotNull(instance.provideAdapter(context, fragment, imageManager, videoManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
