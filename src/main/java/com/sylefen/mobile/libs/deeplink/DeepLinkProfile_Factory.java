/*
 * Makes DeepLinkProfile objects for Dagger out of a Context and an IntentFactory taken from two
 * providers. get() resolves both on each call and returns a newly constructed DeepLinkProfile.
 */
package com.sylefen.mobile.libs.deeplink;

import android.content.Context;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkProfile_Factory implements Factory<DeepLinkProfile> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public DeepLinkProfile_Factory(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override public DeepLinkProfile get() {
    return provideInstance(contextProvider, intentFactoryProvider);
  }

  public static DeepLinkProfile provideInstance(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    // Argument order fixes the fetch order, Context and then IntentFactory; an exception from
    // either provider aborts the call.
    return new DeepLinkProfile(contextProvider.get(), intentFactoryProvider.get());
  }

  public static DeepLinkProfile_Factory create(Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new DeepLinkProfile_Factory(contextProvider, intentFactoryProvider);
  }

  /**
   * Skips the providers entirely and uses the supplied values.
   */
  public static DeepLinkProfile newDeepLinkProfile(Context context, IntentFactory intentFactory) {
    return new DeepLinkProfile(context, intentFactory);
  }
}
