/*
 * Supplies the Facebook SDK CallbackManager for the social-invite screen by calling
 * SocialInviteActivityModule.provideCallbackManager, which takes no arguments, so the module is
 * the only state this factory holds.
 */
package com.sylefen.mobile.inject.module.activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialInviteActivityModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final SocialInviteActivityModule module;

  public SocialInviteActivityModule_ProvideCallbackManagerFactory(
      SocialInviteActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Nothing is cached here: every get() calls the module method again.
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(SocialInviteActivityModule module) {
    return proxyProvideCallbackManager(module);
  }

  public static SocialInviteActivityModule_ProvideCallbackManagerFactory create(
      SocialInviteActivityModule module) {
    return new SocialInviteActivityModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideCallbackManager(SocialInviteActivityModule instance) {
    // A null CallbackManager fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
