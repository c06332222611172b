/*
 * Produces the user's current location, or the last known one when location services are reported
 * disabled.
 */
package com.sylefen.mobile.domain.location

import android.location.Location

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.DisableLocationException
import com.sylefen.mobile.data.LocationRepository

import io.reactivex.Single

class SearchCurrentLocationUseCase(
    private val locationRepository: LocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Location, Void?>(threadExecutor, postExecutionThread) {

    override fun single(v: Void?): Single<Location> {
        return locationRepository.checkLocationEnabled()
            .filter {
                it
            }
            .flatMapSingle {
                locationRepository.getUserLocation()
            }
            // Fall back to the last known location when location services are disabled
            .onErrorResumeNext {
                // Only a DisableLocationException from either earlier step switches to the last
                // location; any other error is re-emitted unchanged.
                if (it is DisableLocationException) {
                    locationRepository.getLastLocation()
                } else {
                    Single.error(it)
                }
            }
    }

}
