/*
 * Supplies the per-job dependencies that job subcomponents get by including this module. The
 * Realm, ImageManager and CloseRealmBackgroundUseCase are @PerJob, so inside one job component the
 * use case holds the same Realm that other consumers of that component receive. The log printer
 * lives in the companion so Dagger can call it statically, and it is unscoped, so every request
 * builds a new JobLogFakePrinter.
 */
package com.sylefen.mobile.inject.subcomponent.module.job

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase
import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.service.job.JobLogFakePrinter
import com.sylefen.mobile.service.job.JobLogPrinter

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class BaseJobModule {

    companion object {
        @Provides
        fun provideJobLogPrinter(
                application: SylefenApplication,
                jobTag: String): JobLogPrinter =
                JobLogFakePrinter()
    }

    /**
     * Realm instances are confined to the thread that opens them, so this single per-job instance
     * belongs to whichever thread first resolves it.
     */
    @Provides
    @PerJob
    fun provideRealm(realmConfiguration: RealmConfiguration) = Realm.getInstance(realmConfiguration)

    @Provides
    @PerJob
    fun provideImageManager(sylefenApplication: SylefenApplication) = ImageManager(sylefenApplication)

    @Provides
    @PerJob
    fun provideCloseRealmUseCase(
            realm: Realm,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) =
            CloseRealmBackgroundUseCase(realm, threadExecutor, postExecutionThread)
}
