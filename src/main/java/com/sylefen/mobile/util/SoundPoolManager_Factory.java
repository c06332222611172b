/*
 * Builds a SoundPoolManager from a Context and a SoundPool that are pulled from dagger providers
 * on each get() call. newSoundPoolManager takes the two values directly instead.
 */
package com.sylefen.mobile.util;

import android.content.Context;
import android.media.SoundPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPoolManager_Factory implements Factory<SoundPoolManager> {
  /**
   * The providers are kept rather than their values, so every get() asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SoundPool> soundPoolProvider;

  public SoundPoolManager_Factory(Provider<Context> contextProvider, Provider<SoundPool> soundPoolProvider) {
    this.contextProvider = contextProvider;
    this.soundPoolProvider = soundPoolProvider;
  }

  @Override
  public SoundPoolManager get() {
    return provideInstance(contextProvider, soundPoolProvider);
  }

  public static SoundPoolManager provideInstance(Provider<Context> contextProvider, Provider<SoundPool> soundPoolProvider) {
    // Both providers are queried on each call, so each manager receives whatever Context and
    // SoundPool they hand out at that moment.
    return new SoundPoolManager(contextProvider.get(), soundPoolProvider.get());
  }

  public static SoundPoolManager_Factory create(Provider<Context> contextProvider, Provider<SoundPool> soundPoolProvider) {
    // Unlike get(), this builds a new factory around the given providers on each call.
    return new SoundPoolManager_Factory(contextProvider, soundPoolProvider);
  }

  public static SoundPoolManager newSoundPoolManager(Context context, SoundPool soundPool) {
    return new SoundPoolManager(context, soundPool);
  }
}
