/*
 * Wires the library's push-message pipeline to the app. The notification handler receives
 * preferences, Gson and the FCM handler, and the FCM handler resolves to the app's own
 * SylefenFcmHandler.
 */
package com.sylefen.mobile.inject.module

import android.app.Application
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreFcmHandler
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.libs.preference.CorePreferences
import com.sylefen.mobile.fcm.SylefenFcmHandler
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
open class MessagingModule {

    /**
     * Unscoped, so each injection creates a new dispatcher from the application and the intent
     * factory.
     */
    @Provides
    fun provideCoreNotificationDispacher(
            application: Application,
            intentFactory: IntentFactory
    ): CoreNotificationDispatcher =
            CoreNotificationDispatcher(application, intentFactory)

    /**
     * Any request for the library handler type receives the app's SylefenFcmHandler, so
     * app-specific message handling plugs into the shared pipeline.
     */
    @Provides
    fun provideCoreFcmHandler(sylefenFcmHandler: SylefenFcmHandler): CoreFcmHandler = sylefenFcmHandler

    /**
     * The CoreFcmHandler argument is supplied by provideCoreFcmHandler in this module, so incoming
     * messages reach SylefenFcmHandler.
     */
    @Provides
    fun provideCoreNotificationHandler(
            corePreferences: CorePreferences,
            coreFcmHandler: CoreFcmHandler,
            gson: Gson
    ): CoreNotificationHandler = CoreNotificationHandler(corePreferences, coreFcmHandler, gson)
}
