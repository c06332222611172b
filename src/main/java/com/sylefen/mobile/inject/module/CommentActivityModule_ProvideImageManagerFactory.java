/*
 * Supplies an ImageManager for the comment screen by resolving the CommentActivity and passing it
 * to the CommentActivityModule's provideImageManager method, where the BaseWorkerModule factory
 * passes a plain Context instead. get() flows through provideInstance to the null-checking proxy
 * and holds no result, so each call reaches the module anew.
 */
package com.sylefen.mobile.inject.module;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.comment.CommentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final CommentActivityModule module;

  private final Provider<CommentActivity> commentActivityProvider;

  public CommentActivityModule_ProvideImageManagerFactory(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider) {
    this.module = module;
    this.commentActivityProvider = commentActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, commentActivityProvider);
  }

  public static ImageManager provideInstance(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider) {
    // The activity is read from its provider at call time, not captured when the factory is built.
    return proxyProvideImageManager(module, commentActivityProvider.get());
  }

  public static CommentActivityModule_ProvideImageManagerFactory create(
      CommentActivityModule module, Provider<CommentActivity> commentActivityProvider) {
    return new CommentActivityModule_ProvideImageManagerFactory(module, commentActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(CommentActivityModule instance,
      CommentActivity commentActivity) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideImageManager(commentActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
