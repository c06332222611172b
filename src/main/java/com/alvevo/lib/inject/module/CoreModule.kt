/*
 * Provides the core library's CorePreferences and InstagramSessionManager, each built from a
 * Context. The PerApplication scope gives one instance per application component.
 */
package com.alvevo.lib.inject.module

import android.content.Context
import com.alvevo.lib.inject.scope.PerApplication
import com.alvevo.lib.libs.preference.CorePreferences
import com.alvevo.lib.sns.instagram.InstagramSessionManager
import dagger.Module
import dagger.Provides

/**
 * The core library's application-wide objects.
 */
@Module
class CoreModule {

    /**
     * Needs a Context binding from the parent graph.
     */
    @Provides
    @PerApplication
    fun provideCorePreference(context: Context): CorePreferences = CorePreferences(context)

    @Provides
    @PerApplication
    fun provideInstagramSessionManager(context: Context): InstagramSessionManager = InstagramSessionManager(context)
}
