/*
 * Supplies a CheckSessionUseCase for background work under a @Named qualifier. It is backed by a
 * SessionRepository constructed here from four dependencies rather than taken from the graph.
 * Consumers must request it with the identical name, because unqualified requests will not resolve
 * to this binding.
 */
package com.sylefen.mobile.inject.subcomponent

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.libs.preference.CorePreferences
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.storage.PreferenceProvider
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import javax.inject.Named

/**
 * Create [CheckSessionUseCase] with a new [SessionRepository].
 */
@Suppress("UNUSED")
@Module
class FeedPreFetchingWorkModule {

    /**
     * Unscoped, so each request constructs a new SessionRepository and use case.
     */
    @Named(CHECK_SESSION_USECASE)
    @Provides
    fun provideCheckSessionUseCase(apiClient: ApiClient,
                                   corePreferences: CorePreferences,
                                   preferenceProvider: PreferenceProvider,
                                   realmConfiguration: RealmConfiguration,
                                   threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread): CheckSessionUseCase {

        // The repository's constructor order is apiClient, corePreferences, preferenceProvider,
        // realmConfiguration. The executors go to the use case itself.
        return CheckSessionUseCase(SessionRepository(apiClient,
                corePreferences,
                preferenceProvider,
                realmConfiguration),
                threadExecutor,
                postExecutionThread)

    }

    companion object {

        /**
         * Private, so code outside this companion must repeat the same string literal to request
         * the binding.
         */
        private const val CHECK_SESSION_USECASE = "background-check-session-usecase"

    }
}
