/*
 * Supplies an ImageManager for MainFragment through the module's provideImageManager. get() leads
 * to provideInstance, which resolves the fragment, and then to proxyProvideImageManager, which
 * calls the module and rejects a null manager. No state beyond the module and the provider is
 * kept, so each get() call asks the module again.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.main.fragment.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideImageManagerFactory
    implements Factory<ImageManager> {
  private final MainFragmentModule module;

  private final Provider<MainFragment> mainFragmentProvider;

  public MainFragmentModule_ProvideImageManagerFactory(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider) {
    this.module = module;
    this.mainFragmentProvider = mainFragmentProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, mainFragmentProvider);
  }

  public static ImageManager provideInstance(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider) {
    return proxyProvideImageManager(module, mainFragmentProvider.get());
  }

  /**
   * Wraps the module and the provider without resolving the fragment; resolution waits until
   * get().
   */
  public static MainFragmentModule_ProvideImageManagerFactory create(
      MainFragmentModule module,
      Provider<MainFragment> mainFragmentProvider) {
    return new MainFragmentModule_ProvideImageManagerFactory(module, mainFragmentProvider);
  }

  public static ImageManager proxyProvideImageManager(
      MainFragmentModule instance, MainFragment mainFragment) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideImageManager(mainFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
