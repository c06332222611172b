/*
 * Creates InstagramActivityResult objects from an IntentFactory for Dagger. get() goes through
 * provideInstance, which reads the provider once per call and builds a new result each time, while
 * newInstagramActivityResult takes the factory directly.
 */
package com.alvevo.lib.activity.login.instagram;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramActivityResult_Factory implements Factory<InstagramActivityResult> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public InstagramActivityResult_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public InstagramActivityResult get() {
    return provideInstance(intentFactoryProvider);
  }

  public static InstagramActivityResult provideInstance(
      Provider<IntentFactory> intentFactoryProvider) {
    return new InstagramActivityResult(intentFactoryProvider.get());
  }

  public static InstagramActivityResult_Factory create(
      Provider<IntentFactory> intentFactoryProvider) {
    return new InstagramActivityResult_Factory(intentFactoryProvider);
  }

  /**
   * Does not use the provider, so the caller must supply the IntentFactory, which is passed on as
   * given.
   */
  public static InstagramActivityResult newInstagramActivityResult(IntentFactory intentFactory) {
    return new InstagramActivityResult(intentFactory);
  }
}
