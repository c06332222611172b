/*
 * Supplies the endpoint string for a DiscoverPostFragment: the fragment from its provider goes,
 * with the held module, to provideEndpoint. get(), provideInstance and create all route through
 * proxyProvideEndpoint.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideEndpointFactory implements Factory<String> {
  private final DiscoverPostFragmentModule module;

  /**
   * Source of the fragment the endpoint is read for; it is resolved inside provideInstance, not at
   * construction.
   */
  private final Provider<DiscoverPostFragment> fragmentProvider;

  public DiscoverPostFragmentModule_ProvideEndpointFactory(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    // The fragment is fetched each time and the endpoint is not kept, so each get() asks the
    // module again.
    return proxyProvideEndpoint(module, fragmentProvider.get());
  }

  public static DiscoverPostFragmentModule_ProvideEndpointFactory create(
      DiscoverPostFragmentModule module, Provider<DiscoverPostFragment> fragmentProvider) {
    return new DiscoverPostFragmentModule_ProvideEndpointFactory(module, fragmentProvider);
  }

  /** Proxies {@link DiscoverPostFragmentModule#provideEndpoint(DiscoverPostFragment)}. */
  public static String proxyProvideEndpoint(
      DiscoverPostFragmentModule instance, DiscoverPostFragment fragment) {
    // Null is refused with a NullPointerException carrying the message below; an empty endpoint is
    // returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideEndpoint(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
