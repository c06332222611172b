/*
 * Injects SaveToGalleryWorker through its AndroidInjector Builder. With no modules, fields resolve
 * from parent bindings, and PerJob objects are cached per built subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Suppress("UNUSED")
@PerJob
@Subcomponent
interface SaveToGalleryWorkerSubcomponent : AndroidInjector<SaveToGalleryWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SaveToGalleryWorker>()

}
