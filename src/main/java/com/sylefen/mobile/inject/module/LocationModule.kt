/*
 * Provides location access: one RxLocation per application and a LocationRepository built on it.
 */
package com.sylefen.mobile.inject.module

import android.content.Context
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.data.LocationRepository
import com.patloew.rxlocation.RxLocation
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@OpenClass
@Module
open class LocationModule {
    @Provides
    @PerApplication
    open fun provideRxLocation(context: Context): RxLocation = RxLocation(context)

    /**
     * Unscoped, so each injection gets a new repository; every one shares the single RxLocation
     * and uses the computation scheduler.
     */
    @Provides
    open fun provideLocationRepository(rxLocation: RxLocation): LocationRepository {
        val scheduler: Scheduler = Schedulers.computation()
        return LocationRepository(rxLocation, scheduler)
    }
}
