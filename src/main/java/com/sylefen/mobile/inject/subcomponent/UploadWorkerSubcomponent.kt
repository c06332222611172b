/*
 * Module-less subcomponent injecting UploadWorker. Its fields come from parent bindings, with
 * PerJob ones cached per subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.publish.uploadworker.UploadWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent
interface UploadWorkerSubcomponent : AndroidInjector<UploadWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UploadWorker>()

}
