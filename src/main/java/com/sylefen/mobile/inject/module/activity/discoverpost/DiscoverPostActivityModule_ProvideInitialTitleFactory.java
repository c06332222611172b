/*
 * Supplies the initial title string for the discover post screen by passing the
 * DiscoverPostActivity from its provider to the module's provideInitialTitle. get(),
 * provideInstance and create all lead to proxyProvideInitialTitle.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostActivityModule_ProvideInitialTitleFactory implements Factory<String> {
  private final DiscoverPostActivityModule module;

  private final Provider<DiscoverPostActivity> discoverPostActivityProvider;

  public DiscoverPostActivityModule_ProvideInitialTitleFactory(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider) {
    this.module = module;
    this.discoverPostActivityProvider = discoverPostActivityProvider;
  }

  @Override
  public final String get() {
    return provideInstance(module, discoverPostActivityProvider);
  }

  public static String provideInstance(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider) {
    // The activity is read anew on each call and no title is cached, so each get() consults the
    // module again.
    return proxyProvideInitialTitle(module, discoverPostActivityProvider.get());
  }

  public static DiscoverPostActivityModule_ProvideInitialTitleFactory create(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider) {
    return new DiscoverPostActivityModule_ProvideInitialTitleFactory(
        module, discoverPostActivityProvider);
  }

  /** Proxies {@link DiscoverPostActivityModule#provideInitialTitle(DiscoverPostActivity)}. */
  public static String proxyProvideInitialTitle(
      DiscoverPostActivityModule instance, DiscoverPostActivity discoverPostActivity) {
    // A null title makes checkNotNull throw a NullPointerException with the message below, while
    // an empty title passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideInitialTitle(discoverPostActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
