/*
 * Supplies a SoundPool by calling SoundPoolManagerModule.provideSoundPool, which needs no other
 * dependencies. The call runs through get(), then provideInstance, then proxyProvideSoundPool.
 */
package com.sylefen.mobile.inject.module;

import android.media.SoundPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundPoolManagerModule_ProvideSoundPoolFactory
    implements Factory<SoundPool> {
  private final SoundPoolManagerModule module;

  public SoundPoolManagerModule_ProvideSoundPoolFactory(
      SoundPoolManagerModule module) {
    this.module = module;
  }

  @Override
  public SoundPool get() {
    return provideInstance(module);
  }

  public static SoundPool provideInstance(SoundPoolManagerModule module) {
    return proxyProvideSoundPool(module);
  }

  public static SoundPoolManagerModule_ProvideSoundPoolFactory create(
      SoundPoolManagerModule module) {
    return new SoundPoolManagerModule_ProvideSoundPoolFactory(module);
  }

  public static SoundPool proxyProvideSoundPool(SoundPoolManagerModule instance) {
    // The module is asked on every call, with no SoundPool kept here, and a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSoundPool(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
