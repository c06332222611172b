/*
 * Supplies ExoPlayer's DefaultBandwidthMeter by resolving a Context and passing it to the
 * ExoPlayerModule's provideBandwidthMeter method. get() is routed through provideInstance to the
 * proxy, which rejects a null result.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bandwidth meter is built from the module and the context on each get() call.
 */
public final class ExoPlayerModule_ProvideBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final ExoPlayerModule module;

  /**
   * Consulted on each call rather than once, so the factory itself never holds a Context.
   */
  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideBandwidthMeterFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return provideInstance(module, contextProvider);
  }

  public static DefaultBandwidthMeter provideInstance(ExoPlayerModule module, Provider<Context> contextProvider) {
    return proxyProvideBandwidthMeter(module, contextProvider.get());
  }

  /**
   * This has the same effect as the public constructor: it stores the two references without
   * resolving the context.
   */
  public static ExoPlayerModule_ProvideBandwidthMeterFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideBandwidthMeterFactory(module, contextProvider);
  }

  public static DefaultBandwidthMeter proxyProvideBandwidthMeter(ExoPlayerModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBandwidthMeter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
