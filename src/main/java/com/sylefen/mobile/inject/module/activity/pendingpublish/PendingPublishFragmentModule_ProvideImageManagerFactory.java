/*
 * Supplies an ImageManager to Dagger by resolving the PendingPublishFragment and passing it to
 * PendingPublishFragmentModule.provideImageManager. Calls run get, provideInstance,
 * proxyProvideImageManager, and since nothing is cached, each get resolves the fragment and calls
 * the module again.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingPublishFragmentModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final PendingPublishFragmentModule module;

  private final Provider<PendingPublishFragment> fragmentProvider;

  public PendingPublishFragmentModule_ProvideImageManagerFactory(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final ImageManager get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * Static so other wiring code can build an ImageManager from a module and a fragment provider
   * without a factory object.
   */
  public static ImageManager provideInstance(PendingPublishFragmentModule module,
      Provider<PendingPublishFragment> fragmentProvider) {
    return proxyProvideImageManager(module, fragmentProvider.get());
  }

  public static PendingPublishFragmentModule_ProvideImageManagerFactory create(
      PendingPublishFragmentModule module, Provider<PendingPublishFragment> fragmentProvider) {
    return new PendingPublishFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException with the message below.
   */
  public static ImageManager proxyProvideImageManager(PendingPublishFragmentModule instance,
      PendingPublishFragment fragment) {
    return Preconditions.checkNotNull(instance.provideImageManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
