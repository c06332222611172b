/*
 * Injects AnimatedAssetWorker, with a nested module that wraps the worker's input Data key-value
 * map as an AssetWorker.Input. The worker is the subcomponent's seed instance, so its inputData is
 * readable during injection. PerJob keeps one Input per subcomponent, shared by every field that
 * asks.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker
import com.sylefen.mobile.publish.assetworker.AssetWorker
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule::class])
interface AnimatedAssetWorkerSubcomponent : AndroidInjector<AnimatedAssetWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AnimatedAssetWorker>()

    @Suppress("UNUSED")
    @Module
    class AnimatedAssetWorkerModule {

        @PerJob
        @Provides
        fun provideInput(worker: AnimatedAssetWorker): AssetWorker.Input = AssetWorker.Input(worker.inputData.keyValueMap)
    }
}
