package com.alvevo.lib.inject.module

import android.content.Context
import com.alvevo.lib.libs.preference.CorePreferences
import com.alvevo.lib.sns.instagram.InstagramSessionManager
import dagger.Module
import dagger.Provides

/**
 * Core library bindings shared by every app that uses the library: its preferences and the
 * Instagram session store, both over the application context.
 */
@Module
class CoreModule {

    @Provides
    fun provideCorePreference(context: Context): CorePreferences = CorePreferences(context)

    @Provides
    fun provideInstagramSessionManager(context: Context): InstagramSessionManager =
            InstagramSessionManager(context)
}
