/*
 * Injects AnimatedAssetWorkerForImage through an empty module list. Unlike
 * AnimatedAssetWorkerSubcomponent, it binds no AssetWorker.Input, so the worker relies on parent
 * bindings alone.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent(modules = [])
interface AnimatedAssetWorkerForImageSubcomponent : AndroidInjector<AnimatedAssetWorkerForImage> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AnimatedAssetWorkerForImage>()

}
