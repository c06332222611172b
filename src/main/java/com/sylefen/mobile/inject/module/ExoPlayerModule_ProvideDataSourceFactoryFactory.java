/*
 * Builds ExoPlayer's DataSource.Factory through ExoPlayerModule from four inputs: a Context, a
 * user-agent String, a DefaultBandwidthMeter and a Cache. The factory holds only providers; get()
 * resolves all four and hands the values to provideDataSourceFactory, whose result must not be
 * null. create and the constructor take the providers in the same order as the module method takes
 * its arguments.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
    /**
     * Providers are kept unresolved, so building this factory creates none of the four inputs;
     * they are produced only when get() runs.
     */
    private final Provider<DefaultBandwidthMeter> bandWidthMeterProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<Context> contextProvider;
    private final ExoPlayerModule module;
    private final Provider<String> userAgentProvider;

    public ExoPlayerModule_ProvideDataSourceFactoryFactory(ExoPlayerModule module, Provider<Context> contextProvider, Provider<String> userAgentProvider, Provider<DefaultBandwidthMeter> bandWidthMeterProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.bandWidthMeterProvider = bandWidthMeterProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DataSource.Factory get() {
        return provideInstance(this.module, this.contextProvider, this.userAgentProvider, this.bandWidthMeterProvider, this.cacheProvider);
    }

    public static DataSource.Factory provideInstance(ExoPlayerModule module, Provider<Context> contextProvider, Provider<String> userAgentProvider, Provider<DefaultBandwidthMeter> bandWidthMeterProvider, Provider<Cache> cacheProvider) {
        // Java evaluates these arguments left to right, so the providers run as context, user
        // agent, meter, cache; if one throws, the later ones and the module call are skipped.
        return proxyProvideDataSourceFactory(module, contextProvider.get(), userAgentProvider.get(), bandWidthMeterProvider.get(), cacheProvider.get());
    }

    public static ExoPlayerModule_ProvideDataSourceFactoryFactory create(ExoPlayerModule module, Provider<Context> contextProvider, Provider<String> userAgentProvider, Provider<DefaultBandwidthMeter> bandWidthMeterProvider, Provider<Cache> cacheProvider) {
        return new ExoPlayerModule_ProvideDataSourceFactoryFactory(module, contextProvider, userAgentProvider, bandWidthMeterProvider, cacheProvider);
    }

    public static DataSource.Factory proxyProvideDataSourceFactory(ExoPlayerModule instance, Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter, Cache cache) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDataSourceFactory(context, userAgent, bandwidthMeter, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
