/*
 * Supplies a PostData by asking a ContentPreviewActivityModule to build one from a
 * ContentPreviewActivity. get() hands the stored module and activity provider to provideInstance.
 * That method resolves the activity and passes both to proxyProvidePostData, which calls the
 * module and rejects a null result. Nothing is cached, so each get() runs the module method again
 * and may yield a new PostData.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.entity.PostData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentPreviewActivityModule_ProvidePostDataFactory implements Factory<PostData> {
  private final ContentPreviewActivityModule module;

  /**
   * Read only inside provideInstance, so the activity is looked up on every get() call rather than
   * once at construction.
   */
  private final Provider<ContentPreviewActivity> contentPreviewActivityProvider;

  public ContentPreviewActivityModule_ProvidePostDataFactory(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    this.module = module;
    this.contentPreviewActivityProvider = contentPreviewActivityProvider;
  }

  @Override
  public PostData get() {
    return provideInstance(module, contentPreviewActivityProvider);
  }

  public static PostData provideInstance(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    return proxyProvidePostData(module, contentPreviewActivityProvider.get());
  }

  public static ContentPreviewActivityModule_ProvidePostDataFactory create(
      ContentPreviewActivityModule module,
      Provider<ContentPreviewActivity> contentPreviewActivityProvider) {
    return new ContentPreviewActivityModule_ProvidePostDataFactory(
        module, contentPreviewActivityProvider);
  }

  public static PostData proxyProvidePostData(
      ContentPreviewActivityModule instance, ContentPreviewActivity contentPreviewActivity) {
    // checkNotNull throws a NullPointerException with this message when providePostData returns
    // null, so get() never hands back null.
    return Preconditions.checkNotNull(
        instance.providePostData(contentPreviewActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
