/*
 * Hands out the CallbackManager that UserProfileFragmentModule.provideCallbackManager returns,
 * calling it again on each get() with nothing cached here. The static proxy wraps that call so
 * that a null result throws NullPointerException instead of being injected.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileFragmentModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final UserProfileFragmentModule module;

  public UserProfileFragmentModule_ProvideCallbackManagerFactory(
      UserProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(UserProfileFragmentModule module) {
    // No providers are needed because the module method takes no arguments, so this factory holds
    // only the module.
    return proxyProvideCallbackManager(module);
  }

  public static UserProfileFragmentModule_ProvideCallbackManagerFactory create(
      UserProfileFragmentModule module) {
    return new UserProfileFragmentModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(
      UserProfileFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
