/*
 * Provides what J8NotificationJob needs, plus the per-job Realm helpers through BaseJobModule.
 * None of the bindings declared here are scoped, so each request creates a new instance. The job
 * receives Provider wrappers rather than the objects themselves, so each dependency is built only
 * when the job calls get(), and built again on every such call.
 */
package com.sylefen.mobile.inject.subcomponent.module.job

import android.content.Context

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher
import com.alvevo.lib.libs.preference.CorePreferences
import com.sylefen.mobile.activity.IntentFactoryImpl
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.service.job.J8NotificationJob
import com.sylefen.mobile.storage.PreferenceProvider

import dagger.Module
import dagger.Provides

import io.realm.RealmConfiguration

import javax.inject.Provider

@Module(includes = [BaseJobModule::class])
class J8NotificationJobModule {

    /**
     * The session check is assembled by hand: a new SessionRepository is created for each use
     * case, built from the API client, both preference stores and the Realm configuration. It is
     * then wrapped together with the two executors, so no repository state is shared between use
     * cases.
     */
    @Provides
    fun provideCheckSessionUseCase(
            apiClient: ApiClient,
            corePreferences: CorePreferences,
            preferenceProvider: PreferenceProvider,
            realmConfiguration: RealmConfiguration,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) =
            CheckSessionUseCase(
                    SessionRepository(apiClient, corePreferences, preferenceProvider, realmConfiguration),
                    threadExecutor, postExecutionThread)

    @Provides
    fun provideIntentFactory(): IntentFactory = IntentFactoryImpl()

    /**
     * The dispatcher gets its own IntentFactoryImpl from the unscoped binding above, not the
     * instance the job obtains through its own provider.
     */
    @Provides
    fun provideCoreNotificationDispatcher(
            context: Context,
            intentFactory: IntentFactory) =
            CoreNotificationDispatcher(context, intentFactory)

    @Provides
    fun provideJ8NotificationJob(
            checkSessionUseCase: Provider<CheckSessionUseCase>,
            preference: Provider<PreferenceProvider>,
            coreNotificationDispatcher: Provider<CoreNotificationDispatcher>,
            intentFactory: Provider<IntentFactory>) =
            J8NotificationJob(checkSessionUseCase, preference, coreNotificationDispatcher, intentFactory)

    companion object {
        private const val CHECK_SESSION_USECASE = "background-check-session-usecase"
        private const val INTENT_FACTORY = "intent-factory"
        private const val CORE_NOTIFICATION_DISPATCHER = "core-notification-dispatcher"
    }
}
