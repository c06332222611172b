/*
 * Supplies an ImageManager by calling ContentPreviewActivityModule.provideImageManager with the
 * ContentPreviewActivity from its provider. It mirrors the add-location image manager factory but
 * is tied to a different module and activity type. Calls run from get through provideInstance to
 * proxyProvideImageManager.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentPreviewActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final ContentPreviewActivityModule module;

  private final Provider<ContentPreviewActivity> contentPreviewActivityProvider;

  public ContentPreviewActivityModule_ProvideImageManagerFactory(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    this.module = module;
    this.contentPreviewActivityProvider = contentPreviewActivityProvider;
  }

  @Override
  public final ImageManager get() {
    return provideInstance(module, contentPreviewActivityProvider);
  }

  public static ImageManager provideInstance(ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    // Resolves the activity and runs provideImageManager on every get. This factory caches
    // nothing, so sharing one ImageManager would have to come from the module or from whatever
    // holds this factory.
    return proxyProvideImageManager(module, contentPreviewActivityProvider.get());
  }

  public static ContentPreviewActivityModule_ProvideImageManagerFactory create(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    return new ContentPreviewActivityModule_ProvideImageManagerFactory(module, contentPreviewActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(ContentPreviewActivityModule instance,
      ContentPreviewActivity contentPreviewActivity) {
    // Only a null result is rejected, by a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideImageManager(contentPreviewActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
