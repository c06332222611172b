package com.sylefen.mobile.inject.subcomponent.module

import dagger.MapKey

/**
 * Keys the Job provider map by job tag; FTJobFactory creates a job from the entry for its tag.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JobCreatorKey(val value: String)
