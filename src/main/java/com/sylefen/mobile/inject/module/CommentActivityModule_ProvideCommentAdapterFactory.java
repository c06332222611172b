/*
 * Supplies a CommentAdapter by resolving the CommentActivity and an ImageManager and passing both
 * to the CommentActivityModule's provideCommentAdapter method. get() runs through provideInstance,
 * which fetches the two values, and then through the proxy, which calls the module and refuses a
 * null result. No adapter is kept, so each get() calls the module again.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.adapter.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentActivityModule_ProvideCommentAdapterFactory implements Factory<CommentAdapter> {
  private final CommentActivityModule module;

  private final Provider<CommentActivity> commentActivityProvider;

  /**
   * Read on every get(), so the ImageManager given to the module is whatever this provider yields
   * at that call.
   */
  private final Provider<ImageManager> imageManagerProvider;

  public CommentActivityModule_ProvideCommentAdapterFactory(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.module = module;
    this.commentActivityProvider = commentActivityProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public CommentAdapter get() {
    return provideInstance(module, commentActivityProvider, imageManagerProvider);
  }

  public static CommentAdapter provideInstance(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    // The activity is fetched before the image manager; if the activity provider throws, the image
    // manager is never asked.
    return proxyProvideCommentAdapter(module, commentActivityProvider.get(), imageManagerProvider.get());
  }

  public static CommentActivityModule_ProvideCommentAdapterFactory create(
      CommentActivityModule module, Provider<CommentActivity> commentActivityProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new CommentActivityModule_ProvideCommentAdapterFactory(module, commentActivityProvider, imageManagerProvider);
  }

  public static CommentAdapter proxyProvideCommentAdapter(CommentActivityModule instance,
      CommentActivity commentActivity, ImageManager imageManager) {
    // A null adapter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentAdapter(commentActivity, imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
