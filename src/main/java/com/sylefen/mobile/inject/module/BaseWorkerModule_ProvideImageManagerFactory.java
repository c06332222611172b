/*
 * Supplies an ImageManager for the BaseWorkerModule by resolving a Context and passing it to the
 * module's provideImageManager method. get() runs through provideInstance and the null-checking
 * proxy and keeps no result, so each call reaches the module again.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.alvevo.lib.manager.ImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseWorkerModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final BaseWorkerModule module;

  private final Provider<Context> contextProvider;

  public BaseWorkerModule_ProvideImageManagerFactory(BaseWorkerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ImageManager provideInstance(BaseWorkerModule module,
      Provider<Context> contextProvider) {
    // The context is taken from its provider at call time rather than captured in the constructor.
    return proxyProvideImageManager(module, contextProvider.get());
  }

  public static BaseWorkerModule_ProvideImageManagerFactory create(BaseWorkerModule module,
      Provider<Context> contextProvider) {
    return new BaseWorkerModule_ProvideImageManagerFactory(module, contextProvider);
  }

  public static ImageManager proxyProvideImageManager(BaseWorkerModule instance, Context context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideImageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
