package com.sylefen.mobile.inject.module;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers; the bandwidth meter is built from the module alone on each get() call.
 */
public final class ExoPlayerModule_ProvideBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final ExoPlayerModule module;

  public ExoPlayerModule_ProvideBandwidthMeterFactory(ExoPlayerModule module) {
    this.module = module;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return provideInstance(module);
  }

  public static DefaultBandwidthMeter provideInstance(ExoPlayerModule module) {
    return proxyProvideBandwidthMeter(module);
  }

  public static ExoPlayerModule_ProvideBandwidthMeterFactory create(ExoPlayerModule module) {
    return new ExoPlayerModule_ProvideBandwidthMeterFactory(module);
  }

  public static DefaultBandwidthMeter proxyProvideBandwidthMeter(ExoPlayerModule instance) {
    // A null meter from provideBandwidthMeter is rejected here with the given message.
    return Preconditions.checkNotNull(instance.provideBandwidthMeter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
