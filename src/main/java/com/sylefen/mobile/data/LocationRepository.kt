/*
 * Wraps RxLocation so the device location and the location settings can be read as RxJava singles,
 * all using one high-accuracy request built when the object is created. Callers can get the last
 * known fix, check whether the settings allow locating the user (with or without resolving them),
 * or wait for a fresh fix that is accurate enough.
 */
package com.sylefen.mobile.data

import android.annotation.SuppressLint
import android.location.Location

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.patloew.rxlocation.RxLocation

import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class LocationRepository(private val rxLocation: RxLocation, private val scheduler: Scheduler) {

  private var locationRequest: LocationRequest = LocationRequest.create()
      .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .setExpirationDuration(
          TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS))
      .setInterval(INTERVAL)
      .setFastestInterval(FASTEST_INTERVAL)

  @SuppressLint("MissingPermission")
  fun getLastLocation(): Single<Location> {
    // Checks availability first, so an unavailable location service fails with
    // EmptyLastLocationException instead of asking for the last fix.
    return rxLocation.location().isLocationAvailable()
        .flatMap { locationAvailable ->
          if (locationAvailable.not()) {
            Single.error<Location>(EmptyLastLocationException())
          } else {
            rxLocation.location().lastLocation().toSingle()
          }
        }
  }

  fun isAbleToLocateUser(): Single<Boolean> {
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    return rxLocation.settings().checkAndHandleResolution(builder.build())
  }

  fun checkLocationEnabled(): Single<Boolean> {
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    val result = rxLocation.settings().check(builder.build())
    return result.map { locationSettingsResult ->
      val status: Status = locationSettingsResult.status
      status.isSuccess
    }
  }

  @SuppressLint("MissingPermission")
  fun getUserLocation(): Single<Location> {
    // Keeps only fixes whose accuracy radius is below 100 m, so a 120 m fix is skipped and a 40 m
    // fix is emitted. It fails if no such fix arrives within 30000 ms on the given scheduler, and
    // otherwise takes the first match.
    return rxLocation.location().updates(locationRequest, BackpressureStrategy.LATEST)
        .filter { it.accuracy < SUFFICIENT_ACCURACY }
        .timeout(TIMEOUT_IN_SECONDS, TimeUnit.MILLISECONDS, scheduler)
        .firstOrError()
  }

  companion object {
    private const val SUFFICIENT_ACCURACY = 100
    private const val TIMEOUT_IN_SECONDS = 30000L
    private const val INTERVAL = 1000L
    private const val FASTEST_INTERVAL = 500L
  }
}
