/*
 * Creates EmailActivityResult objects from an IntentFactory for Dagger. get() goes through
 * provideInstance, which reads the provider once per call and constructs a new result each time,
 * while newEmailActivityResult takes the factory directly.
 */
package com.alvevo.lib.activity.login.email;

import com.alvevo.lib.activity.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailActivityResult_Factory implements Factory<EmailActivityResult> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public EmailActivityResult_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public EmailActivityResult get() {
    return provideInstance(intentFactoryProvider);
  }

  public static EmailActivityResult provideInstance(
      Provider<IntentFactory> intentFactoryProvider) {
    // Nothing is cached here, so two get() calls give two distinct objects.
    return new EmailActivityResult(intentFactoryProvider.get());
  }

  public static EmailActivityResult_Factory create(
      Provider<IntentFactory> intentFactoryProvider) {
    return new EmailActivityResult_Factory(intentFactoryProvider);
  }

  public static EmailActivityResult newEmailActivityResult(IntentFactory intentFactory) {
    return new EmailActivityResult(intentFactory);
  }
}
