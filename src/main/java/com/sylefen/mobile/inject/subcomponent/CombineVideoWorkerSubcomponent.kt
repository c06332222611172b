/*
 * Injects CombineVideoWorker. Its module reads the same input key-value map twice: once as a
 * VideoWorker.Input and once as a WorkerData.AssetWorkerOutput. That map must therefore carry the
 * keys both wrappers expect. Both bindings are PerJob, so each is built once per subcomponent and
 * shared inside it.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker
import com.sylefen.mobile.publish.contentworker.VideoWorker
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [CombineVideoWorkerSubcomponent.CombineVideoWorkerModule::class])
interface CombineVideoWorkerSubcomponent : AndroidInjector<CombineVideoWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CombineVideoWorker>()

    @Module
    class CombineVideoWorkerModule {

        @PerJob
        @Provides
        fun provideInput(worker: CombineVideoWorker): VideoWorker.Input = VideoWorker.Input(worker.inputData.keyValueMap)

        @PerJob
        @Provides
        fun provideAssetWorkerOutput(worker: CombineVideoWorker): WorkerData.AssetWorkerOutput = WorkerData.AssetWorkerOutput(worker.inputData.keyValueMap)

    }
}
