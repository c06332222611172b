/*
 * Supplies a J8Database by passing the Context from one Provider to the module's
 * provideJ8Database, throwing NullPointerException if that method returns null; nothing is kept,
 * so each get() asks the Provider and module again.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8EventModule_ProvideJ8DatabaseFactory implements Factory<J8Database> {
  private final J8EventModule module;

  private final Provider<Context> appProvider;

  public J8EventModule_ProvideJ8DatabaseFactory(J8EventModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public J8Database get() {
    return provideClient();
  }

  public J8Database provideClient() {
    return provideInstance(module, appProvider);
  }

  public static J8Database provideInstance(J8EventModule module, Provider<Context> appProvider) {
    // The Context is fetched only here, at call time, never when create or the constructor runs.
    return proxyProvideJ8Database(module, appProvider.get());
  }

  public static J8EventModule_ProvideJ8DatabaseFactory create(J8EventModule module,
      Provider<Context> appProvider) {
    return new J8EventModule_ProvideJ8DatabaseFactory(module, appProvider);
  }

  public static J8Database proxyProvideJ8Database(J8EventModule instance, Context app) {
    return Preconditions.checkNotNull(instance.provideJ8Database(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
