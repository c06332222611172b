/*
 * Configures the Firebase Remote Config singleton when the module is constructed, then hands it
 * and a Firebase tracker to the graph.
 */
package com.sylefen.mobile.inject.module

import android.content.Context
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.R
import com.sylefen.mobile.tracker.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()

    /**
     * Runs when the module instance is created, so settings and defaults are applied before any
     * provider can hand out the config.
     */
    init {
        firebaseRemoteConfig.setConfigSettings(firebaseRemoteConfigSettings)
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults)
    }

    @PerApplication
    @Provides
    fun provideFirebase(context: Context): Firebase {
        return Firebase(context)
    }

    /**
     * Unscoped, yet every call returns the same field, so all consumers share one configured
     * instance.
     */
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return firebaseRemoteConfig
    }
}
