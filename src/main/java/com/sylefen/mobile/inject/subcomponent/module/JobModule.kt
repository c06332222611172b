/*
 * Gathers background jobs into a map of providers, keyed by the string in each @JobCreatorKey, and
 * hands that map to one FTJobFactory per @PerBackground scope. The J8 entry is unscoped, so each
 * Provider.get() on it builds a new J8NotificationJobComponent and takes a fresh job from it.
 */
package com.sylefen.mobile.inject.subcomponent.module

import com.evernote.android.job.Job
import com.sylefen.mobile.inject.scope.PerBackground
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobComponent
import com.sylefen.mobile.service.job.FTJobFactory
import com.sylefen.mobile.service.job.J8NotificationJob

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Provider

@Module(subcomponents = [J8NotificationJobComponent::class])
class JobModule {

    @Provides
    @PerBackground
    fun provideFTJobFactory(jobProviders: Map<String, @JvmSuppressWildcards Provider<Job>>): FTJobFactory {
        return FTJobFactory(jobProviders)
    }

    @Provides
    @IntoMap
    @JobCreatorKey(J8NotificationJob.TAG)
    fun provideJ8NotificationJob(j8NotificationJobComponentBuilder: J8NotificationJobComponent.Builder): Job =
            j8NotificationJobComponentBuilder.build().j8NotificationJob()
}
