/*
 * Supplies a Facebook CallbackManager for the discover post screen. It takes no provider, so
 * get(), provideInstance and create rely only on the held module and its provideCallbackManager
 * method.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverPostActivityModule_ProvideCallbackManagerFactory
    implements Factory<CallbackManager> {
  private final DiscoverPostActivityModule module;

  public DiscoverPostActivityModule_ProvideCallbackManagerFactory(
      DiscoverPostActivityModule module) {
    this.module = module;
  }

  @Override
  public final CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(DiscoverPostActivityModule module) {
    // No dependencies are resolved, so each call goes straight to the module.
    return proxyProvideCallbackManager(module);
  }

  public static DiscoverPostActivityModule_ProvideCallbackManagerFactory create(
      DiscoverPostActivityModule module) {
    return new DiscoverPostActivityModule_ProvideCallbackManagerFactory(module);
  }

  /** Proxies {@link DiscoverPostActivityModule#provideCallbackManager()}. */
  public static CallbackManager proxyProvideCallbackManager(DiscoverPostActivityModule instance) {
    // checkNotNull turns a null CallbackManager into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
