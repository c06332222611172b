/*
 * Produces DeepLinkHostName objects for Dagger, combining a Context and an IntentFactory obtained
 * from the stored providers. The factory itself holds no result, so each get() call builds a
 * separate instance.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHostName_Factory implements Factory<DeepLinkHostName> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkHostName_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkHostName get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkHostName provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // The Context provider is called before the IntentFactory provider, and a failure in either
    // stops construction with that exception.
    return new DeepLinkHostName(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkHostName_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkHostName_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Same construction with values supplied directly, bypassing both providers.
   */
  public static DeepLinkHostName newDeepLinkHostName(Context context,
      IntentFactory intentFactory) {
    return new DeepLinkHostName(context, intentFactory);
  }
}
