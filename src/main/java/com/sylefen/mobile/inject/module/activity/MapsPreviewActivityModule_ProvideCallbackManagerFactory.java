/*
 * Wraps MapsPreviewActivityModule.provideCallbackManager as a Dagger Factory for the Facebook
 * CallbackManager. It needs no providers. get() goes through provideInstance and
 * proxyProvideCallbackManager straight to the module, null-checks the result, and caches nothing.
 */
package com.sylefen.mobile.inject.module.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsPreviewActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final MapsPreviewActivityModule module;

  public MapsPreviewActivityModule_ProvideCallbackManagerFactory(MapsPreviewActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(MapsPreviewActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static MapsPreviewActivityModule_ProvideCallbackManagerFactory create(
      MapsPreviewActivityModule module) {
    return new MapsPreviewActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(MapsPreviewActivityModule instance) {
    // The module method takes no arguments, so every get() calls it with nothing from the graph; a
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
