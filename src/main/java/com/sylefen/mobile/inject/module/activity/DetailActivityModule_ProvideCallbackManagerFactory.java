/*
 * Supplies a Facebook CallbackManager from DetailActivityModule.provideCallbackManager, which
 * takes no arguments. get() goes through provideInstance to proxyProvideCallbackManager, which
 * calls the module and rejects null. Each get() asks the module again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailActivityModule_ProvideCallbackManagerFactory
    implements Factory<CallbackManager> {
  private final DetailActivityModule module;

  public DetailActivityModule_ProvideCallbackManagerFactory(DetailActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  /**
   * With no other dependencies, this only forwards the module.
   */
  public static CallbackManager provideInstance(DetailActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static DetailActivityModule_ProvideCallbackManagerFactory create(
      DetailActivityModule module) {
    return new DetailActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(DetailActivityModule instance) {
    // A null CallbackManager is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
