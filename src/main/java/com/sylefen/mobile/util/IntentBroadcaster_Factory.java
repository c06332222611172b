/*
 * Creates IntentBroadcaster objects from a Context supplied by a provider. The factory keeps the
 * provider and resolves it per request.
 */
package com.sylefen.mobile.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentBroadcaster_Factory implements Factory<IntentBroadcaster> {
  private final Provider<Context> contextProvider;

  public IntentBroadcaster_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentBroadcaster get() {
    // Each call fetches the Context and builds a separate IntentBroadcaster. Sharing one
    // broadcaster has to come from scoping outside this class.
    return provideInstance(contextProvider);
  }

  public static IntentBroadcaster provideInstance(Provider<Context> contextProvider) {
    return new IntentBroadcaster(contextProvider.get());
  }

  public static IntentBroadcaster_Factory create(Provider<Context> contextProvider) {
    return new IntentBroadcaster_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, with no provider involved.
   */
  public static IntentBroadcaster newIntentBroadcaster(Context context) {
    return new IntentBroadcaster(context);
  }
}
