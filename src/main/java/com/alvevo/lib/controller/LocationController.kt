/*
 * Gets one device location for a listener by combining a location-settings check, the fused
 * provider's last known location, a fix stored in CorePreferences, and live updates tied to the
 * lifecycle. getLocation checks the settings first. If they fail, it attempts a resolution and
 * also falls back to the stored fix. If they pass, it delivers the fused last location, or sets
 * takeOne when there is none, so that the next live callback delivers one. Updates run between
 * ON_START and ON_STOP and refresh the stored fix each time they arrive. takeOne is the shared
 * flag that limits a waiting request to a single delivery.
 */
package com.alvevo.lib.controller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.afollestad.materialdialogs.MaterialDialog
import com.alvevo.lib.R
import com.alvevo.lib.libs.preference.CorePreferences
import com.alvevo.lib.util.DateUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import timber.log.Timber

import java.util.concurrent.atomic.AtomicBoolean

class LocationController(private val activity: Activity, private val lifecycle: Lifecycle,
    private val locationListener: LocationListener) : LifecycleObserver {
  /**
   * onLocationFound may carry a fused fix or the stored one. On a settings failure, both failure
   * branches of getLocation run, so more than one callback can arrive for one call.
   */
  interface LocationListener {
    fun onLocationFound(location: Location)

    fun onNoLocationFound()
  }

  companion object {
    /**
     * The same code is used for the resolution dialog and for the system settings screen, so the
     * host activity's onActivityResult sees either return under this value.
     */
    const val REQ_CODE_LOCATION = 99
    /**
     * Intervals are in milliseconds. Updates are requested every 30 s but accepted as often as
     * every 5 s.
     */
    private const val FASTEST_INTERVAL = 5000L
    private const val INTERVAL = 30000L
  }

  private val locationProviderClient: FusedLocationProviderClient
  private val locationCallback: LocationCallback
  private val locationRequest: LocationRequest
  private val locationSettingsRequest: LocationSettingsRequest
  private val settingsClient: SettingsClient
  private val corePreferences: CorePreferences
  /**
   * This is set true only when getLocation finds no fused last location. getAndSet(false) in each
   * callback lets exactly one of them deliver and clears the flag atomically, so the other
   * callback stays silent.
   */
  private var takeOne = AtomicBoolean(false)

  /**
   * Order matters: corePreferences must exist before validateSavedLocation runs, and
   * locationRequest before the settings request is built from it. The observer is added last, as
   * an already started lifecycle calls startLocationRequest at once.
   */
  init {

    corePreferences = CorePreferences(activity)
    validateSavedLocation()
    locationRequest = createRequest()
    locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    settingsClient = LocationServices.getSettingsClient(activity)
    locationCallback = object : LocationCallback() {
      override fun onLocationResult(result: LocationResult?) {
        result?.let {
          val location = result.lastLocation
          // Every update overwrites the stored fix, even when no request is waiting, so later
          // fallbacks and validateSavedLocation see recent data.
          corePreferences.lastKnownLocation = location
          if (takeOne.getAndSet(false)) {
            Timber.d("Using fused location")
            locationListener.onLocationFound(location)
          }
        }
      }

      override fun onLocationAvailability(availability: LocationAvailability?) {
        super.onLocationAvailability(availability)
        availability?.let {
          // If the provider reports availability before it delivers a fix, a waiting request is
          // served from the stored fix, or gets onNoLocationFound when none is stored.
          if (availability.isLocationAvailable) {
            if (takeOne.getAndSet(false)) {
              val location = corePreferences.lastKnownLocation
              if (location != null) {
                Timber.d("Using last stored location")
                locationListener.onLocationFound(location)
              } else {
                Timber.d("No location found")
                locationListener.onNoLocationFound()
              }
            }
          }
        }
      }
    }

    locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()
    lifecycle.addObserver(this)
  }

  @SuppressLint("MissingPermission")
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  internal fun startLocationRequest() {
    Timber.d("Start location request")
    // Looper.myLooper() delivers callbacks on the thread that dispatched ON_START. The permission
    // is not checked here, and without it the provider throws SecurityException.
    locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  internal fun stopLocationRequest() {
    Timber.d("Stop location request")
    locationProviderClient.removeLocationUpdates(locationCallback)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  internal fun cleanup() {
    // Unregisters so the destroyed lifecycle no longer holds this observer.
    lifecycle.removeObserver(this)
  }

  @SuppressLint("MissingPermission")
  fun getLocation() {
    // Both failure listeners run on a settings failure, so a resolution attempt and the stored-fix
    // fallback happen together. Listeners bound to the activity are removed when it stops.
    settingsClient.checkLocationSettings(locationSettingsRequest)
        .addOnFailureListener(activity, OnFailureListener {
          doOnDisabledGps(it)
        })
        .addOnFailureListener(activity, OnFailureListener {
          tryStoredLocation()
        })
        .continueWithTask(Continuation<LocationSettingsResponse, Task<Location>> {
          useFusedLocationIfPossible(it)
        })
        .addOnSuccessListener(activity, OnSuccessListener<Location> { listenForFusedLocation(it) })
  }

  private fun tryStoredLocation() {
    Timber.d("No fused location available. Trying stored location")
    val location = corePreferences.lastKnownLocation
    if (location != null) {
      Timber.d("Using stored location")
      locationListener.onLocationFound(location)
    } else {
      Timber.d("No location found")
      locationListener.onNoLocationFound()
    }
  }

  private fun listenForFusedLocation(location: Location?) {
    Timber.d("Success")
    location?.let {
      Timber.d("Using fused location")
      locationListener.onLocationFound(location)
    } ?: run {
      Timber.d("Waiting for fused location")
      // With no cached fix, the next onLocationResult or onLocationAvailability call delivers the
      // answer.
      takeOne.set(true)
    }
  }

  @SuppressLint("MissingPermission")
  private fun useFusedLocationIfPossible(task: Task<LocationSettingsResponse>): Task<Location> {
    if (!task.isSuccessful) {
      throw Exception("No location available")
    }
    return locationProviderClient.lastLocation
  }

  private fun doOnDisabledGps(e: Exception) {
    // Only RESOLUTION_REQUIRED is treated as fixable by the user. Any other exception reports no
    // location directly.
    if (e is ApiException && canResolve(e)) {
      Timber.d("No suitable location provider found")
      try {
        // The cast throws ClassCastException if the exception is not resolvable. That case and a
        // failed intent send both fall back to the dialog that opens system location settings.
        val resolvable = e as ResolvableApiException
        resolvable.startResolutionForResult(activity, REQ_CODE_LOCATION)
      } catch (e1: ClassCastException) {
        e1.printStackTrace()
        showFallbackRequestDialog()
      } catch (sie: IntentSender.SendIntentException) {
        sie.printStackTrace()
        showFallbackRequestDialog()
      }

    } else {
      Timber.d("Unable to fix location")
      locationListener.onNoLocationFound()
    }
  }

  private fun validateSavedLocation() {
    val lastKnownLocation = corePreferences.lastKnownLocation
    // A stored fix is dropped once DateUtil.isWeeksOld judges its fix time too old, so stale
    // positions are never returned as fallbacks.
    if (lastKnownLocation != null && DateUtil.isWeeksOld(lastKnownLocation.time)) {
      corePreferences.clearLastKnownLocation()
    }
  }

  private fun canResolve(e: ApiException): Boolean {
    return e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
  }

  private fun showFallbackRequestDialog() {
    MaterialDialog(activity)
        .title(R.string.location_controller_dialog_title_lib)
        .message(R.string.location_controller_dialog_message_lib)
        .positiveButton(R.string.location_controller_dialog_positive_lib) { dialog ->
          val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
          activity.startActivityForResult(intent, REQ_CODE_LOCATION)
        }
        .show()
  }

  private fun createRequest(): LocationRequest {
    return LocationRequest
        .create()
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setInterval(INTERVAL)
        .setFastestInterval(FASTEST_INTERVAL)
  }
}
