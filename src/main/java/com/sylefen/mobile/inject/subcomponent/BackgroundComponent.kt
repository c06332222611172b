/*
 * PerBackground subcomponent that exposes only an FTJobFactory. It is built from the empty service
 * module and the module supplying the named background CheckSessionUseCase. BackgroundModule
 * builds it through Builder.
 */
package com.sylefen.mobile.inject.subcomponent

import com.sylefen.mobile.inject.module.service.CoreMessagingServiceModule
import com.sylefen.mobile.inject.scope.PerBackground
import com.sylefen.mobile.service.job.FTJobFactory
import dagger.Subcomponent

/**
 * Enable background injection on [FTJobFactory]
 */
@PerBackground
@Subcomponent(modules = [CoreMessagingServiceModule::class, FeedPreFetchingWorkModule::class])
interface BackgroundComponent {

    fun fTJobFactory(): FTJobFactory

    @Suppress("UNUSED")
    @Subcomponent.Builder
    interface Builder {

        fun build(): BackgroundComponent

    }
}
