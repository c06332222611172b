/*
 * Drives a location-picking screen. It checks whether location services are on, fetches the user's
 * current position, waits for the map to say it is ready, then publishes that position as a LatLng
 * and searches for venues around it. The map-ready signal and the location result travel through
 * two BehaviorSubjects joined by combineLatest. The LatLng therefore appears only after both
 * onMapReady and checkUserCurrentLocation have delivered a value, in either order. Every outcome
 * is exposed as read-only LiveData holding a Resource in the loading, success or error state.
 */
package com.sylefen.mobile.presentation

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase
import com.sylefen.mobile.domain.venue.SearchVenueUseCase
import com.sylefen.mobile.libs.rx.Signal
import com.sylefen.mobile.model.ResolvedVenue
import com.sylefen.mobile.model.Venue
import com.google.android.gms.maps.model.LatLng
import com.hadisatrio.optional.Optional

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class AddLocationViewModel(
    private val searchVenueUseCase: SearchVenueUseCase,
    private val checkIsLocationEnableUseCase: CheckIsLocationEnableUseCase,
    private val getUserCurrentLocationUseCase: SearchCurrentLocationUseCase
) : BaseViewModel() {

    /**
     * Carries only the fact that the map is ready. Because a BehaviorSubject replays its last
     * value, calling onMapReady before the location arrives is not lost.
     */
    private val mapSubject = BehaviorSubject.create<Signal>()
    /**
     * Holds the latest location outcome: present on success, absent when the lookup failed. The
     * combiner turns an absent value into Resource.error.
     */
    private val locationSubject = BehaviorSubject.create<Optional<Location>>()
    private val locationLiveData: MutableLiveData<Resource<LatLng>> = MutableLiveData()
    private val venuesLiveData: MutableLiveData<Resource<List<ResolvedVenue>>> = MutableLiveData()
    private val selectedVenueLiveData: MutableLiveData<Venue> =
        MutableLiveData()
    private val isLocationEnabledLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val isLocationRequestCanceledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val location: LiveData<Resource<LatLng>>
        get() = locationLiveData
    val venues: LiveData<Resource<List<ResolvedVenue>>>
        get() = venuesLiveData
    val selectedVenue: LiveData<Venue>
        get() = selectedVenueLiveData
    val isLocationEnabled: LiveData<Resource<Boolean>>
        get() = isLocationEnabledLiveData
    val isLocationRequestCanceled: LiveData<Boolean>
        get() = isLocationRequestCanceledLiveData

    init {
        // Set synchronously rather than posted, so observers read false as soon as they attach.
        isLocationRequestCanceledLiveData.value = false
        // Once the map is ready and a location result is known, publish it and search nearby venues
        disposableContainer.add(
            Flowable.combineLatest(
                mapSubject.toFlowable(BackpressureStrategy.LATEST),
                locationSubject.toFlowable(BackpressureStrategy.LATEST),
                BiFunction<Signal, Optional<Location>, Resource<LatLng>> { _, locationOptional ->
                    if (locationOptional.isPresent()) {
                        val location = locationOptional.get()
                        // The venue search is started from inside the combiner. Each new emission
                        // from either subject while a location is present, for example a second
                        // onMapReady, starts another search.
                        searchVenue(location)
                        Resource.success(LatLng(location.latitude, location.longitude))
                    } else {
                        Resource.error()
                    }
                }
            )
                .startWith(Resource.loading()).subscribe {
                // Receives Resource.loading first, from startWith, and then one value per combined
                // emission.
                locationLiveData.postValue(it)
            }
        )
    }

    fun checkIsLocationEnableUseCase() {
        isLocationEnabledLiveData.postValue(Resource.loading())
        checkIsLocationEnableUseCase.execute(
            null,
            Consumer {
                if (it) {
                    isLocationEnabledLiveData.postValue(Resource.success(true))
                    isLocationRequestCanceledLiveData.postValue(false)
                } else {
                    // A false answer marks the request as canceled. A failure of the check itself
                    // only reports error and leaves the canceled flag as it was.
                    isLocationEnabledLiveData.postValue(Resource.error())
                    isLocationRequestCanceledLiveData.postValue(true)
                }
            },
            Consumer {
                isLocationEnabledLiveData.postValue(Resource.error())
            }
        )
    }

    fun checkUserCurrentLocation() {
        // Loading is reported on the enabled-state LiveData, not on location. The location result
        // reaches location only through locationSubject and the combined stream.
        isLocationEnabledLiveData.postValue(Resource.loading())

        getUserCurrentLocationUseCase.execute(
            null,
            Consumer {
                locationSubject.onNext(Optional.of(it))
            },
            Consumer {
                // A failure is passed on as an absent value rather than as onError, so the
                // combined stream stays alive and emits Resource.error.
                locationSubject.onNext(Optional.absent())
            }
        )
    }

    private fun searchVenue(location: Location) {
        venuesLiveData.postValue(Resource.loading())
        searchVenueUseCase.execute(location, Consumer {
            venuesLiveData.postValue(Resource.success(it))
        }, Consumer {
            venuesLiveData.postValue(Resource.error())
        })
    }

    override fun onCleared() {
        searchVenueUseCase.dispose()
        checkIsLocationEnableUseCase.dispose()
        getUserCurrentLocationUseCase.dispose()
        super.onCleared()
    }

    fun selectVenue(venue: Venue) {
        selectedVenueLiveData.postValue(venue)
    }

    fun onMapReady() {
        mapSubject.onNext(Signal.INSTANCE)
    }
}
