/*
 * Supplies an ImageManager for a DiscoverPostFragment by passing the fragment from its provider to
 * the module's provideImageManager. get() goes through provideInstance to
 * proxyProvideImageManager, which rejects null.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final DiscoverPostFragmentModule module;

  /**
   * The fragment is not read at construction; it is fetched from this provider only when get() or
   * provideInstance runs.
   */
  private final Provider<DiscoverPostFragment> fragmentProvider;

  public DiscoverPostFragmentModule_ProvideImageManagerFactory(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final ImageManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ImageManager provideInstance(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    // No ImageManager is cached here, so each call asks the module again with a freshly resolved
    // fragment.
    return proxyProvideImageManager(module, fragmentProvider.get());
  }

  public static DiscoverPostFragmentModule_ProvideImageManagerFactory create(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    return new DiscoverPostFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
  }

  /** Proxies {@link DiscoverPostFragmentModule#provideImageManager(DiscoverPostFragment)}. */
  public static ImageManager proxyProvideImageManager(
      DiscoverPostFragmentModule instance, DiscoverPostFragment fragment) {
    // A null result makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideImageManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
