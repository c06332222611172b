/*
 * Module-less subcomponent that injects FeedPreFetchingWorker. The worker receives parent bindings
 * plus PerJob ones cached per built subcomponent.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.service.work.FeedPreFetchingWorker
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerJob
@Subcomponent
interface FeedPreFetchingSubcomponent : AndroidInjector<FeedPreFetchingWorker> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FeedPreFetchingWorker>()

}
