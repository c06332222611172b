/*
 * Wraps a map fragment so that a screen can show a configured Google map once Google Play services
 * is confirmed usable. The caller gets a Builder from from(id), chains enable calls that set flags
 * on a Configuration, then calls applyTo to find the fragment and create the client. load() checks
 * Play services, requests the map asynchronously, then stores it, applies the configuration and
 * runs the optional callback, in that order. getMap() only works after that stored map exists.
 */
package com.sylefen.mobile.map

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.hadisatrio.optional.Optional

/**
 * Created only through Builder.applyTo, which supplies the fragment, configuration and callback
 * collected by the builder.
 */
class MapClient private constructor(builder: Builder,
                                    private val activity: Activity) {
    private val mapFragment: SupportMapFragment = builder.mapFragment
    private val configuration: Configuration = builder.mapConfiguration
    private val callback: Optional<OnMapReadyCallback> = builder.mapCallback

    /**
     * Stays null until the fragment's async callback delivers a map; isMapReady and getMap depend
     * on it.
     */
    private var map: GoogleMap? = null
    val isMapReady: Boolean
        get() = map != null

    /**
     * If Play services is unavailable nothing is requested. The first successful call fetches the
     * map asynchronously; later calls reuse the cached map and rerun configuration and callback at
     * once.
     */
    fun load() {
        if (checkApiAvailablity(activity)) {
            if (map == null) {
                mapFragment.getMapAsync { this.onMapReady(it) }
            } else {
                onMapReady(map)
            }
        }
    }

    /**
     * Throws when called before load() has delivered a non-null map.
     */
    @Throws(IllegalStateException::class)
    fun getMap(): GoogleMap {
        if (!isMapReady) {
            throw IllegalStateException("Map is not yet ready")
        }
        return map!!
    }

    /**
     * Configuration is applied before the user callback, so the callback already sees the
     * configured UI settings. A null map is stored but skips both steps.
     */
    private fun onMapReady(map: GoogleMap?) {
        this.map = map
        map?.let {
            applyConfiguration(it)

            callback.ifPresent { it.onMapReady(map) }
        }
    }

    /**
     * Returns true only for SUCCESS. For the four listed failure codes it shows the platform error
     * dialog, passing the code as the request code too; any other failure code returns false with
     * no dialog.
     */
    private fun checkApiAvailablity(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (result != ConnectionResult.SUCCESS) {
            if (result == ConnectionResult.SERVICE_MISSING) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, result, ConnectionResult.SERVICE_MISSING).show()
            }

            if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, result, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED).show()
            }

            if (result == ConnectionResult.SERVICE_DISABLED) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, result, ConnectionResult.SERVICE_DISABLED).show()
            }

            if (result == ConnectionResult.SERVICE_INVALID) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, result, ConnectionResult.SERVICE_INVALID).show()
            }

            return false
        }

        return true
    }

    /**
     * Every UI flag is written, so a feature never enabled on the builder is set to off, not left
     * at the map's default.
     */
    private fun applyConfiguration(map: GoogleMap) {
        map.uiSettings.apply {
            isZoomControlsEnabled = configuration.hasZoomControls
            isZoomGesturesEnabled = configuration.hasZoomGestures
            isCompassEnabled = configuration.hasCompass
            isMyLocationButtonEnabled = configuration.hasLocationButton
            isRotateGesturesEnabled = configuration.hasRotateGestures
            isScrollGesturesEnabled = configuration.hasScrollGestures
            isMapToolbarEnabled = configuration.hasMapToolbar
        }

        map.mapType = configuration.mapType

        // The location layer is touched only when both location permissions are granted; otherwise
        // isLocationEnabled is ignored and the layer keeps its current state.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.isMyLocationEnabled = configuration.isLocationEnabled
        }
    }

    /**
     * All flags start false and the type starts as a normal map; only the builder's enable methods
     * change them.
     */
    class Configuration {
        // UISettings
        internal var hasZoomControls: Boolean = false
        internal var hasZoomGestures: Boolean = false
        internal var hasCompass: Boolean = false
        internal var hasLocationButton: Boolean = false
        internal var hasRotateGestures: Boolean = false
        internal var hasScrollGestures: Boolean = false
        internal var hasMapToolbar: Boolean = false

        // location
        internal var isLocationEnabled: Boolean = false

        // map types
        internal var mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Each enable method sets one flag and returns the same builder for chaining; there is no way
     * to turn a flag back off.
     */
    class Builder internal constructor(internal var mapFragmentId: Int) {
        internal var mapConfiguration: Configuration
        internal var mapCallback: Optional<OnMapReadyCallback>
        /**
         * Assigned only in applyTo; the client reads it in its constructor, so applyTo must run
         * first.
         */
        internal lateinit var mapFragment: SupportMapFragment

        init {
            this.mapConfiguration = Configuration()
            this.mapCallback = Optional.absent()
            this.mapConfiguration = Configuration()
        }

        /**
         * Set the callback that should be run when the map is ready
         */
        fun withCallback(callback: OnMapReadyCallback): Builder {
            mapCallback = Optional.of(callback)
            return this
        }

        fun enableZoomControls(): Builder {
            mapConfiguration.hasZoomControls = true
            return this
        }

        fun enableZoomGestures(): Builder {
            mapConfiguration.hasZoomGestures = true
            return this
        }

        fun enableCompass(): Builder {
            mapConfiguration.hasCompass = true
            return this
        }

        fun enableLocationButton(): Builder {
            mapConfiguration.hasLocationButton = true
            return this
        }

        fun enableLocation(): Builder {
            mapConfiguration.isLocationEnabled = true
            return this
        }

        fun enableRotationGestures(): Builder {
            mapConfiguration.hasRotateGestures = true
            return this
        }

        fun enableScrollGestures(): Builder {
            mapConfiguration.hasScrollGestures = true
            return this
        }

        fun enableMapToolbar(): Builder {
            mapConfiguration.hasMapToolbar = true
            return this
        }

        /**
         * The fragment must already be attached to this activity; a null lookup result or a
         * fragment of another type makes the cast throw.
         */
        fun applyTo(activity: AppCompatActivity): MapClient {
            mapFragment = activity.supportFragmentManager.findFragmentById(mapFragmentId) as SupportMapFragment

            return MapClient(this, activity)
        }
    }

    companion object {
        /**
         * Starting point of the chain: from(id), enable calls, then applyTo(activity).
         */
        fun from(mapFragmentId: Int): Builder {
            return Builder(mapFragmentId)
        }
    }
}
