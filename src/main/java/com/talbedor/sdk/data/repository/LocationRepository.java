package com.talbedor.sdk.data.repository;

import com.patloew.rxlocation.RxLocation;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Tells whether the device can give the user's location right now.
 */
public class LocationRepository {

    private final RxLocation rxLocation;

    public LocationRepository(final RxLocation rxLocation) {
        this.rxLocation = rxLocation;
    }

    /**
     * Emits false when location is off or the location service cannot be reached.
     */
    public Single<Boolean> isAbleToLocateUser() {
        // Errors turn into false, so subscribers never get onError. The result is delivered on the
        // Android main thread, whatever thread the check ran on.
        return rxLocation.location()
                .isLocationAvailable()
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
