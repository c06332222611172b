/*
 * Builds DeepLinkCamera objects for Dagger from a Context and an IntentFactory, each taken from
 * its own provider. Each get() call resolves both providers and constructs a new DeepLinkCamera.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkCamera_Factory implements Factory<DeepLinkCamera> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkCamera_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkCamera get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkCamera provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // Context is fetched before IntentFactory because Java evaluates arguments left to right; if
    // either provider throws, the exception propagates and nothing is built.
    return new DeepLinkCamera(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkCamera_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkCamera_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Takes already-resolved values, so no provider is consulted.
   */
  public static DeepLinkCamera newDeepLinkCamera(Context context, IntentFactory intentFactory) {
    return new DeepLinkCamera(context, intentFactory);
  }
}
