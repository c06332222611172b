/*
 * Supplies an ImageManager for the discover-user screen by resolving the DiscoverUserActivity and
 * passing it to the module's provideImageManager method. Each get call repeats both steps, while
 * the constructor and create only store references.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverUserActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final DiscoverUserActivityModule module;

  private final Provider<DiscoverUserActivity> discoverUserActivityProvider;

  public DiscoverUserActivityModule_ProvideImageManagerFactory(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    this.module = module;
    this.discoverUserActivityProvider = discoverUserActivityProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(module, discoverUserActivityProvider);
  }

  public static ImageManager provideInstance(DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    // The activity is fetched on every call and not cached, so a provider that yields a different
    // activity gives a manager built for that activity.
    return proxyProvideImageManager(module, discoverUserActivityProvider.get());
  }

  public static DiscoverUserActivityModule_ProvideImageManagerFactory create(
      DiscoverUserActivityModule module,
      Provider<DiscoverUserActivity> discoverUserActivityProvider) {
    return new DiscoverUserActivityModule_ProvideImageManagerFactory(module, discoverUserActivityProvider);
  }

  public static ImageManager proxyProvideImageManager(DiscoverUserActivityModule instance,
      DiscoverUserActivity discoverUserActivity) {
    // Callers never receive null: a null from the module becomes a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideImageManager(discoverUserActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
