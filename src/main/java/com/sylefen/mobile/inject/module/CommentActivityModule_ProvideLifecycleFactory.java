/*
 * Supplies an androidx Lifecycle by resolving the CommentActivity and passing it to the
 * CommentActivityModule's provideLifecycle method. get() goes through provideInstance and the
 * proxy, which refuses a null result, and no Lifecycle is cached here, so each get() calls the
 * module again.
 */
package com.sylefen.mobile.inject.module;

import androidx.lifecycle.Lifecycle;

import com.sylefen.mobile.activity.comment.CommentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final CommentActivityModule module;

  private final Provider<CommentActivity> commentActivityProvider;

  public CommentActivityModule_ProvideLifecycleFactory(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider) {
    this.module = module;
    this.commentActivityProvider = commentActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, commentActivityProvider);
  }

  public static Lifecycle provideInstance(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider) {
    // The activity is fetched fresh on every call, so the Lifecycle comes from whatever activity
    // the provider returns at that time.
    return proxyProvideLifecycle(module, commentActivityProvider.get());
  }

  public static CommentActivityModule_ProvideLifecycleFactory create(CommentActivityModule module,
      Provider<CommentActivity> commentActivityProvider) {
    return new CommentActivityModule_ProvideLifecycleFactory(module, commentActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(CommentActivityModule instance,
      CommentActivity commentActivity) {
    // A null Lifecycle turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifecycle(commentActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
