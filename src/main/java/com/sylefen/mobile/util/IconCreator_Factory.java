/*
 * Creates IconCreator objects that need only a Context, which is taken from a stored provider.
 */
package com.sylefen.mobile.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconCreator_Factory implements Factory<IconCreator> {
  private final Provider<Context> contextProvider;

  public IconCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconCreator get() {
    // Resolves the Context again on every call and returns a new IconCreator each time.
    return provideInstance(contextProvider);
  }

  public static IconCreator provideInstance(Provider<Context> contextProvider) {
    return new IconCreator(contextProvider.get());
  }

  public static IconCreator_Factory create(Provider<Context> contextProvider) {
    return new IconCreator_Factory(contextProvider);
  }

  /**
   * Skips the provider and uses a Context the caller already holds.
   */
  public static IconCreator newIconCreator(Context context) {
    return new IconCreator(context);
  }
}
