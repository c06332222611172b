/*
 * Injects ResizeVideoWorker, whose module wraps the worker's inputData key-value map as a PerJob
 * VideoWorker.Input. Unlike the combine-video subcomponent, it provides no AssetWorkerOutput, so
 * the worker can only receive one from a parent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker
import com.sylefen.mobile.publish.contentworker.VideoWorker
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule::class])
interface ResizeVideoWorkerSubcomponent : AndroidInjector<ResizeVideoWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ResizeVideoWorker>()

    @Module
    class ResizeVideoWorkerModule {

        @PerJob
        @Provides
        fun provideInput(worker: ResizeVideoWorker): VideoWorker.Input = VideoWorker.Input(worker.inputData.keyValueMap)
    }
}
