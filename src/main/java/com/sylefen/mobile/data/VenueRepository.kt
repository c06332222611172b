/*
 * Searches for venues near a location by sending its latitude and longitude to the API and
 * returning only the venue list.
 */
package com.sylefen.mobile.data

import android.location.Location
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.rest.app.ApiClient
import io.reactivex.Single

class VenueRepository(private val apiClient: ApiClient) {
    fun searchVenue(location: Location): Single<List<Venue>> =
            apiClient.searchNearbyPlaces(location.latitude, location.longitude).map { it.venues }
}
