/*
 * Injects DefaultAssetWorker, with a nested module that builds an AssetWorker.Input from the
 * worker's inputData key-value map. It reads the map from the worker that seeds this subcomponent.
 * PerJob keeps one Input per subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.assetworker.AssetWorker
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule::class])
interface DefaultAssetWorkerSubcomponent : AndroidInjector<DefaultAssetWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DefaultAssetWorker>()

    @Suppress("UNUSED")
    @Module
    class DefaultAssetWorkerModule {

        @PerJob
        @Provides
        fun provideInput(worker: DefaultAssetWorker): AssetWorker.Input = AssetWorker.Input(worker.inputData.keyValueMap)
    }
}
