/*
 * Subcomponent that injects AbstractPublishWorker instances. With no modules, the worker sees only
 * parent bindings, plus PerJob ones cached per built subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.service.work.AbstractPublishWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent
interface AbstractPublishWorkerSubcomponent : AndroidInjector<AbstractPublishWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AbstractPublishWorker>()

}
