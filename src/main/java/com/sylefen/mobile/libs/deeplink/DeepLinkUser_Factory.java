/*
 * Supplies DeepLinkUser objects to Dagger, built from a Context and an IntentFactory read from the
 * stored providers. No instance is retained, so every get() constructs another DeepLinkUser.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkUser_Factory implements Factory<DeepLinkUser> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkUser_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkUser get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkUser provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // Both providers are resolved anew on each call, Context first, with their results passed on
    // unchecked.
    return new DeepLinkUser(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkUser_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkUser_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Direct constructor path for callers holding both values already.
   */
  public static DeepLinkUser newDeepLinkUser(Context context, IntentFactory intentFactory) {
    return new DeepLinkUser(context, intentFactory);
  }
}
