/*
 * Subcomponent injecting PostDataCleaningWorker without modules. Fields resolve from parent
 * bindings, and PerJob objects are cached per subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.service.work.PostDataCleaningWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent
interface PostDataCleaningSubcomponent : AndroidInjector<PostDataCleaningWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PostDataCleaningWorker>()
}
