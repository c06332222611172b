/*
 * Supplies the initial endpoint string for the discover post screen: the DiscoverPostActivity from
 * its provider is passed with the held module to provideInitialEndpoint. get() delegates to
 * provideInstance, and both reach proxyProvideInitialEndpoint, which rejects null.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostActivityModule_ProvideInitialEndpointFactory
    implements Factory<String> {
  private final DiscoverPostActivityModule module;

  private final Provider<DiscoverPostActivity> discoverPostActivityProvider;

  public DiscoverPostActivityModule_ProvideInitialEndpointFactory(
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
    // The activity is fetched on every call and the endpoint is not stored here, so each get()
    // reads it from the module again.
    return proxyProvideInitialEndpoint(module, discoverPostActivityProvider.get());
  }

  public static DiscoverPostActivityModule_ProvideInitialEndpointFactory create(
      DiscoverPostActivityModule module,
      Provider<DiscoverPostActivity> discoverPostActivityProvider) {
    return new DiscoverPostActivityModule_ProvideInitialEndpointFactory(
        module, discoverPostActivityProvider);
  }

  /**
   * Proxies {@link DiscoverPostActivityModule#provideInitialEndpoint(DiscoverPostActivity)}.
   */
  public static String proxyProvideInitialEndpoint(
      DiscoverPostActivityModule instance, DiscoverPostActivity discoverPostActivity) {
    // Only null is refused, with a NullPointerException carrying the message below; an empty
    // endpoint string is returned as is.
    return Preconditions.checkNotNull(
        instance.provideInitialEndpoint(discoverPostActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
