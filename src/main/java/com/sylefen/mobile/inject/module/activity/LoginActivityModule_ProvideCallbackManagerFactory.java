/*
 * Supplies a Facebook CallbackManager from the module's provideCallbackManager, which takes no
 * arguments, so this factory holds only the module and no providers.
 */
package com.sylefen.mobile.inject.module.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideCallbackManagerFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(LoginActivityModule module) {
    // Each call asks the module again; whether the same CallbackManager comes back is up to the
    // module.
    return proxyProvideCallbackManager(module);
  }

  public static LoginActivityModule_ProvideCallbackManagerFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(LoginActivityModule instance) {
    // A null from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
