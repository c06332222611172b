/*
 * Supplies an ImageManager made by PreviewAvatarActivityModule from a PreviewAvatarActivity. get
 * asks the activity Provider on each call, then proxyProvideImageManager calls provideImageManager
 * with that activity and rejects a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewAvatarActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final PreviewAvatarActivityModule module;

  private final Provider<PreviewAvatarActivity> previewAvatarActivityProvider;

  public PreviewAvatarActivityModule_ProvideImageManagerFactory(
      PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider) {  
    this.module = module;
    this.previewAvatarActivityProvider = previewAvatarActivityProvider;
  }

  @Override
  public final ImageManager get() {  
    return provideInstance(module, previewAvatarActivityProvider);
  }

  public static ImageManager provideInstance(PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider) {  
    // The activity comes from the Provider at call time, not at construction, so each ImageManager
    // depends on the activity current when get runs.
    return proxyProvideImageManager(module, previewAvatarActivityProvider.get());
  }

  public static PreviewAvatarActivityModule_ProvideImageManagerFactory create(
      PreviewAvatarActivityModule module,
      Provider<PreviewAvatarActivity> previewAvatarActivityProvider) {  
    return new PreviewAvatarActivityModule_ProvideImageManagerFactory(module, previewAvatarActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(PreviewAvatarActivityModule instance,
      PreviewAvatarActivity previewAvatarActivity) {  
    // If provideImageManager returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideImageManager(previewAvatarActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
