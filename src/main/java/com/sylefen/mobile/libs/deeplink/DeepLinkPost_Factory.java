/*
 * Gives Dagger DeepLinkPost objects built from a Context and an IntentFactory, each resolved from
 * a provider. A new DeepLinkPost results from every get() call, as nothing is cached.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkPost_Factory implements Factory<DeepLinkPost> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkPost_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkPost get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkPost provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // Each call asks both providers again, Context first, and feeds the results unchecked into the
    // constructor.
    return new DeepLinkPost(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkPost_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkPost_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Builds from values the caller already holds, so no provider is involved.
   */
  public static DeepLinkPost newDeepLinkPost(Context context, IntentFactory intentFactory) {
    return new DeepLinkPost(context, intentFactory);
  }
}
