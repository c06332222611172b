/*
 * Supplies an ImageManager for the discover fragment by passing that fragment to the discover
 * module's provideImageManager. get() runs provideInstance, which resolves the fragment provider,
 * and then proxyProvideImageManager, which calls the module and throws if the manager is null.
 * Every get() call repeats this, since the factory caches nothing.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDiscoverFragmentModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final MainDiscoverFragmentModule module;

  /**
   * Source of the fragment handed to the module; it is queried again on every get().
   */
  private final Provider<MainDiscoverFragment> fragmentProvider;

  public MainDiscoverFragmentModule_ProvideImageManagerFactory(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ImageManager provideInstance(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider) {
    return proxyProvideImageManager(module, fragmentProvider.get());
  }

  public static MainDiscoverFragmentModule_ProvideImageManagerFactory create(
      MainDiscoverFragmentModule module,
      Provider<MainDiscoverFragment> fragmentProvider) {
    return new MainDiscoverFragmentModule_ProvideImageManagerFactory(module, fragmentProvider);
  }

  public static ImageManager proxyProvideImageManager(
      MainDiscoverFragmentModule instance, MainDiscoverFragment fragment) {
    // A NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideImageManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
