/*
 * Dagger subcomponent that members-injects a ResizingImageWorker; its builder takes the worker
 * instance, and @PerJob bindings are shared only within one built subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent.module

import com.sylefen.mobile.publish.contentworker.ResizingImageWorker

import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent
interface ResizingImageWorkerSubcomponent : AndroidInjector<ResizingImageWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ResizingImageWorker>()
}
