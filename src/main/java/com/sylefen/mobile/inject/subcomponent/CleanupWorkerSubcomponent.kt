/*
 * Injects CleanUpWorker, with a nested module that wraps the worker's inputData key-value map in a
 * CleanUpWorker.Input. The Input is PerJob, so one instance serves every injection point within a
 * single worker's subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [CleanupWorkerSubcomponent.WorkerModule::class])
interface CleanupWorkerSubcomponent : AndroidInjector<CleanUpWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CleanUpWorker>()

    @Suppress("UNUSED")
    @Module
    class WorkerModule {

        @PerJob
        @Provides
        fun provideInput(worker: CleanUpWorker): CleanUpWorker.Input = CleanUpWorker.Input(worker.inputData.keyValueMap)
    }

}
