/*
 * Per-job Dagger subcomponent that builds a J8NotificationJob from J8NotificationJobModule; each
 * build() call gives a separate set of @PerJob objects.
 */
package com.sylefen.mobile.inject.subcomponent.module.job

import com.sylefen.mobile.inject.subcomponent.module.PerJob
import com.sylefen.mobile.service.job.J8NotificationJob

import dagger.Subcomponent

@PerJob
@Subcomponent(modules = [J8NotificationJobModule::class])
interface J8NotificationJobComponent {

    fun j8NotificationJob(): J8NotificationJob

    @Subcomponent.Builder
    interface Builder {
        fun build(): J8NotificationJobComponent
    }
}
