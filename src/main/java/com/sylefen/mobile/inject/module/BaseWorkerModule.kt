/*
 * Gives each worker job its own Realm, the use case that closes it, and an ImageManager, all in
 * the PerJob scope. Because the Realm and the close use case share that scope, the use case gets
 * the same Realm instance as the rest of the job. RealmConfiguration, the executors and Context
 * come from the parent graph.
 */
package com.sylefen.mobile.inject.module

import android.content.Context

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase
import com.sylefen.mobile.inject.subcomponent.module.PerJob

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class BaseWorkerModule {

    @Provides
    @PerJob
    fun provideRealm(realmConfiguration: RealmConfiguration): Realm =
            Realm.getInstance(realmConfiguration)

    @Provides
    @PerJob
    fun provideCloseRealmUseCase(realm: Realm,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread)
                    : CloseRealmBackgroundUseCase {
        return CloseRealmBackgroundUseCase(realm, threadExecutor, postExecutionThread)
    }

    @Provides
    @PerJob
    fun provideImageManager(context: Context): ImageManager = ImageManager(context)
}
