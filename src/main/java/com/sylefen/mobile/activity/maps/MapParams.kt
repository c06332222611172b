/*
 * Pairs a map coordinate with a thumbnail string as one read-only value.
 */
package com.sylefen.mobile.activity.maps

import com.google.android.gms.maps.model.LatLng

/**
 * Two instances are equal only when both fields match.
 */
data class MapParams(internal val latLng: LatLng, internal val thumbnail: String)
