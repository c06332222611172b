/*
 * Pairs a venue with the device location and computes the straight-line distance between them
 * once, at construction. Ordering uses the venue's own compareTo, not the distance.
 */
package com.sylefen.mobile.model

data class ResolvedVenue(val venue: Venue, val currentLocation: android.location.Location) : Comparable<ResolvedVenue> {

	private val resolvedDistance: Float

	init {
		// A temporary Location holds the venue's coordinates so that distanceTo, which returns
		// metres, can be used.
		val location = android.location.Location("Google")
		location.latitude = venue.getLatitude()
		location.longitude = venue.getLongitude()
		resolvedDistance = resolveDistance(currentLocation, location)
	}

	private fun resolveDistance(from: android.location.Location, to: android.location.Location): Float {
		return from.distanceTo(to)
	}

	fun name(): String {
		return venue.getName().orEmpty()
	}

	fun address(): String {
		return venue.venueImplAddress.orEmpty()
	}

	fun distance(): Float {
		return resolvedDistance
	}

	fun raw(): Venue {
		return venue
	}

	override fun compareTo(other: ResolvedVenue): Int {
		return venue.compareTo(other.venue)
	}

}
