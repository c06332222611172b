/*
 * Module-less subcomponent injecting ImageWorker. Annotation order is irrelevant, and the worker
 * gets parent bindings plus PerJob ones.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.contentworker.ImageWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@PerJob
interface ImageWorkerSubcomponent : AndroidInjector<ImageWorker> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ImageWorker>()
}
