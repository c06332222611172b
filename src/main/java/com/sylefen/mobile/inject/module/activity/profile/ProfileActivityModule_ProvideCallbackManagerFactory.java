/*
 * Supplies a CallbackManager by asking a ProfileActivityModule for one on each get() call, with
 * nothing cached in this class. get() goes through provideInstance to proxyProvideCallbackManager,
 * which refuses a null result.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final ProfileActivityModule module;

  public ProfileActivityModule_ProvideCallbackManagerFactory(ProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(ProfileActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static ProfileActivityModule_ProvideCallbackManagerFactory create(
      ProfileActivityModule module) {
    return new ProfileActivityModule_ProvideCallbackManagerFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so injection
   * sites never receive a null CallbackManager.
   */
  public static CallbackManager proxyProvideCallbackManager(ProfileActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
