/*
 * Supplies the LocalBroadcastManager binding by resolving a Context and passing it to the module's
 * provideLocalBroadcastManager. Instance and static calls share this path, and a null manager from
 * the module raises an exception.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ApplicationModule module;
  /**
   * Context provider, resolved on each get() and not in the constructor.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalBroadcastManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocalBroadcastManager provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
    // Resolves the Context on every call; whether the same manager comes back depends only on the
    // module.
    return proxyProvideLocalBroadcastManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocalBroadcastManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(ApplicationModule instance, Context context) {
    // A null from provideLocalBroadcastManager becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
