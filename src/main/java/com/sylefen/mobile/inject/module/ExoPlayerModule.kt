/*
 * Builds the application-wide video playback pipeline for ExoPlayer: a disk cache in the app's
 * cache storage, bounded by a least-recently-used evictor, wrapped around a network data source
 * that reports to a shared bandwidth meter. Dagger resolves the chain bottom-up. The cache
 * directory and evictor feed the Cache, and the user agent and bandwidth meter feed the default
 * factory. provideDataSourceFactory then joins the two. Every provider is @PerApplication, so each
 * piece is built once and shared by all players.
 */
package com.sylefen.mobile.inject.module

import android.content.Context
import com.alvevo.lib.downloader.utils.StorageUtils
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.R
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named

@Module
class ExoPlayerModule {
    companion object {
        private const val EXO_PLAYER_USER_AGENT = "exoplayer-user-agent"
        private const val VIDEO_CONTENT_DIRECTORY = "app-video-cache"
        /**
         * 10L * 1024 * 1024L is 10,485,760 bytes (10 MiB); the cache evictor keeps the cache
         * within this size.
         */
        private const val CACHE_SIZE = 10L * 1024 * 1024L
        private const val CACHE_FILE = "cache-file"
    }

    @Provides
    @PerApplication
    fun provideBandwidthMeter(context: Context): DefaultBandwidthMeter {
        // ExoPlayer 2.19 builds the meter from a context; it has no no-argument constructor.
        return DefaultBandwidthMeter.Builder(context).build()
    }

    /**
     * SimpleCache permits only one instance per directory at a time, so this provider must keep
     * its single-instance scope.
     */
    @Provides
    @PerApplication
    fun provideVideoCache(
            @Named(CACHE_FILE) cacheFile: File,
            cacheEvictor: CacheEvictor): Cache {
        // The cache evicts least recently used content once its directory passes CACHE_SIZE.
        return SimpleCache(cacheFile, cacheEvictor)
    }

    @Provides
    @PerApplication
    @Named(CACHE_FILE)
    fun provideCacheFile(context: Context): File {
        // External cache storage is used only when the storage check reports it writable;
        // otherwise the internal cache directory is used, so the cache location depends on storage
        // state when this is first provided.
        val baseDirectory: File? = if (StorageUtils.isExternalStorageWritable()) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }
        return File(baseDirectory, VIDEO_CONTENT_DIRECTORY)
    }

    @Provides
    @PerApplication
    fun provideCacheEvictor(): CacheEvictor {
        return LeastRecentlyUsedCacheEvictor(CACHE_SIZE)
    }

    @Provides
    @PerApplication
    @Named(EXO_PLAYER_USER_AGENT)
    fun provideUserAgent(context: Context): String {
        // The user agent combines the app_name string resource with details that ExoPlayer's Util
        // adds, and is computed once because of the application scope.
        return Util.getUserAgent(context, context.getString(R.string.app_name))
    }

    @Provides
    @PerApplication
    fun provideDataSourceFactory(
            context: Context,
            @Named(EXO_PLAYER_USER_AGENT) userAgent: String,
            bandWidthMeter: DefaultBandwidthMeter,
            cache: Cache): DataSource.Factory {
        // The bandwidth meter is passed as this factory's transfer listener, so it measures the
        // network reads made on cache misses.
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, userAgent, bandWidthMeter)
        // Reads go to the cache first; anything not cached is fetched through the default factory
        // and can then be stored, within the evictor's size limit.
        return CacheDataSourceFactory(cache, defaultDataSourceFactory)
    }
}
