/*
 * Dagger map-key annotation for provider methods that keys multibound maps by Worker class.
 */
package com.sylefen.mobile.inject

import androidx.work.Worker

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out Worker>)
