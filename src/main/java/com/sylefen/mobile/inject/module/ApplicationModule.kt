/*
 * Supplies the application-level bindings: context objects, executors, preferences, the device id,
 * a file cache, a deep link dispatcher and a Room database. Most providers are PerApplication and
 * return one shared instance. The dispatcher and the two file-cache setting providers are unscoped
 * and run on every request. provideFileCache takes its name and size from those two setting
 * providers.
 */
package com.sylefen.mobile.inject.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.executor.ThreadPoolExecutor
import com.alvevo.lib.arch.executor.UIThread
import com.alvevo.lib.downloader.FileLruCache
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.activity.IntentFactoryImpl
import com.sylefen.mobile.data.storage.publish.UploadDataDb
import com.sylefen.mobile.libs.deeplink.DeepLink
import com.sylefen.mobile.libs.deeplink.DeepLinkCamera
import com.sylefen.mobile.libs.deeplink.DeepLinkDiscovery
import com.sylefen.mobile.libs.deeplink.DeepLinkHostName
import com.sylefen.mobile.libs.deeplink.DeepLinkPost
import com.sylefen.mobile.libs.deeplink.DeepLinkProfile
import com.sylefen.mobile.libs.deeplink.DeepLinkUser
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.DeviceContext
import com.sylefen.mobile.util.StringEncoder
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ApplicationModule {

    @PerApplication
    @Provides
    fun provideApplication(sylefenApplication: SylefenApplication): Application = sylefenApplication

    @PerApplication
    @Provides
    fun provideContext(sylefenApplication: SylefenApplication): Context = sylefenApplication.applicationContext


    @PerApplication
    @Provides
    fun provideIntentFactory(): IntentFactory = IntentFactoryImpl()

    @PerApplication
    @Provides
    internal fun provideThreadExecutor(jobExecutor: ThreadPoolExecutor): ThreadExecutor =
            jobExecutor

    @PerApplication
    @Provides
    internal fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread =
            uiThread

    @Provides
    @PerApplication
    internal fun providePreferenceProvider(context: Context,
                                           gson: Gson,
                                           stringEncoder: StringEncoder): PreferenceProvider =
            PreferenceProvider(context, gson, stringEncoder)

    @PerApplication
    @Provides
    internal fun provideDeviceManager(sharedPreferences: SharedPreferences)
            : DeviceContext =
            DeviceContext(sharedPreferences)

    @SuppressLint("HardwareIds")
    @PerApplication
    @Provides
    internal fun provideDeviceId(context: Context): String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @PerApplication
    @Provides
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager =
            LocalBroadcastManager.getInstance(context)

    /**
     * Name and size come from the named String and unqualified Int providers below; any other
     * Int binding in the graph would clash.
     */
    @PerApplication
    @Provides
    fun provideFileCache(context: Context,
                         @Named("fileCacheName") cacheName: String,
                         cacheSize: Int) : FileLruCache =
            FileLruCache(context, cacheName, cacheSize)

    @PerApplication
    @Provides
    fun provideSharedPreference(context: Context) : SharedPreferences {
        // The default preferences file for the app, so every user of this binding shares one
        // store.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Unscoped, so each injection builds a new Dispatcher. setOf keeps each handler once and
     * iterates in the order written.
     */
    @Provides
    fun provideDeeplinkDispatcher(deepLinkDiscovery: DeepLinkDiscovery,
                                  deepLinkProfile: DeepLinkProfile,
                                  deepLinkCamera: DeepLinkCamera,
                                  deepLinkUser: DeepLinkUser,
                                  deepLinkPost: DeepLinkPost,
                                  deepLinkHostName: DeepLinkHostName): DeepLink.Dispatcher =
            DeepLink.Dispatcher(setOf(
                    deepLinkDiscovery,
                    deepLinkProfile,
                    deepLinkCamera,
                    deepLinkUser,
                    deepLinkPost,
                    deepLinkHostName
            ))

    @PerApplication
    @Provides
    fun provideUploadDataDb(context: Context) : UploadDataDb =
            Room.databaseBuilder(context, UploadDataDb::class.java, "upload-data-db").allowMainThreadQueries().build()

    @Provides
    @Named("fileCacheName")
    fun provideFileCacheName(): String = "file_cache"

    @Provides
    fun provideFileCacheSize(): Int = 20766720
}
