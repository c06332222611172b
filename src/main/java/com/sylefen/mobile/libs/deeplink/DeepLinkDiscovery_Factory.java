/*
 * Creates DeepLinkDiscovery objects for Dagger, pairing a Context with an IntentFactory pulled
 * from the two stored providers. This class keeps no instance, so every get() produces a fresh
 * DeepLinkDiscovery.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkDiscovery_Factory implements Factory<DeepLinkDiscovery> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkDiscovery_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkDiscovery get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkDiscovery provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // Both providers are queried on each call, context first; whatever they return is passed
    // straight to the constructor without checks.
    return new DeepLinkDiscovery(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkDiscovery_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkDiscovery_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it skips the
   * providers.
   */
  public static DeepLinkDiscovery newDeepLinkDiscovery(Context context,
      IntentFactory intentFactory) {
    return new DeepLinkDiscovery(context, intentFactory);
  }
}
