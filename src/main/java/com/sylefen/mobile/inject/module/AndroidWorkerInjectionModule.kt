/*
 * Declares the map from Worker class to injector factory, so the graph supplies it even when no
 * entries are bound.
 */
package com.sylefen.mobile.inject.module

import androidx.work.Worker

import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.Multibinds

@Module
abstract class AndroidWorkerInjectionModule {
    @Multibinds
    abstract fun workerInjectionFactories(): Map<Class<out Worker>, AndroidInjector.Factory<out Worker>>
}
