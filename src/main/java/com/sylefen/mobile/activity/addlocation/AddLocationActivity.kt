/*
 * Lets the user pick a venue on a map and returns it to the calling screen as an activity result.
 * onCreate builds the venue list, registers observers on the view model's LiveData, and asks for
 * fine location permission if it is not held, showing a deny-permission view in place of the view
 * flipper meanwhile. Once the permission is granted, the view model checks whether location is
 * enabled, and a SUCCESS there loads the map and asks for the user's current location. Choosing a
 * venue updates the view model's selection, whose observer draws a thumbnail marker and moves the
 * camera. The confirm button sends the selection back under EXTRA_VENUE_DATA.
 */
package com.sylefen.mobile.activity.addlocation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvevo.lib.adapter.animator.NoChangeItemAnimator
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.VenuesAdapter
import com.sylefen.mobile.adapter.itemdecorator.SimpleDividerItemDecorator
import com.sylefen.mobile.adapter.viewholder.VenueViewHolder
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.map.MapClient
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.presentation.AddLocationViewModel
import com.sylefen.mobile.util.MapUtils
import com.sylefen.mobile.view.DenyPermissionViewGroup
import com.sylefen.mobile.view.GenericActionViewGroup
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.view.clicks

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_location.*

class AddLocationActivity : NewSylefenActivity(), VenuesAdapter.Delegate {

    // Assigned only in loadMap, which runs when the location-enabled check reports SUCCESS.
    private lateinit var mapClient: MapClient
    // The one venue marker on the map: null until the first thumbnail bitmap has loaded, after
    // which later selections move it instead of adding another.
    private var marker : Marker? = null

    // Set only when permission was missing in onCreate and null otherwise, so every later
    // visibility change goes through a safe call.
    private var denyPermissionView: DenyPermissionViewGroup? = null

    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var addLocationViewModel : AddLocationViewModel

    private lateinit var venuesAdapter: VenuesAdapter

    private fun getThumbnailPath(): String? {
        // The !! means the activity expects to be started with extras, though the path inside them
        // may still be absent.
        return intent.extras!!.getString(EXTRA_THUMBNAIL_PATH)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_search_location)

        setToolbar(toolbar)
        setupDisabledView()
        setupErrorView()

        // The activity is the adapter's delegate, so row taps arrive in venueClicked.
        venuesAdapter = VenuesAdapter(this)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@AddLocationActivity)
            addItemDecoration(SimpleDividerItemDecorator(this@AddLocationActivity))
            setHasFixedSize(true)
            itemAnimator = NoChangeItemAnimator()
            adapter = venuesAdapter
        }.also {
            // The confirm view only becomes visible in drawSelectedVenue. If no venue is selected,
            // or the selected venue is not Parcelable, the safe cast yields null and a null extra
            // is returned with RESULT_OK.
            disposableContainer.add(confirmTextView.clicks().subscribe {
               val data = Intent().apply {
                   putExtra(EXTRA_VENUE_DATA, addLocationViewModel.selectedVenue.value as? Parcelable)
               }
                setResult(Activity.RESULT_OK, data)
                finish()
            })
        }

        // Maps the venue resource onto the flipper. A null resource or status falls into the else
        // branch and shows the error child. A SUCCESS with null or empty data shows the empty
        // child instead of clearing the list.
        addLocationViewModel.venues.observe(this, Observer { venues ->
            when(venues?.status) {
                ResourceState.LOADING -> venueViewFlipper.displayedChild = VIEW_LOADING
                ResourceState.SUCCESS -> {
                    if (venues.data.isNullOrEmpty()) {
                        venueViewFlipper.displayedChild = VIEW_EMPTY
                    } else {
                        venuesAdapter.setVenues(venues.data!!)
                        venueViewFlipper.displayedChild = VIEW_CONTENT
                    }
                }
                else -> venueViewFlipper.displayedChild = VIEW_ERROR
            }
        })

        // A SUCCESS with coordinates jumps the camera there without animation, at zoom 13 and tilt
        // 0. LOADING changes nothing, and any other status shows the disabled child.
        addLocationViewModel.location.observe(this, Observer {
            // Handle latitude & longitude
            when(it?.status) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    it.data?.let {
                        mapClient.getMap()?.moveCamera(createCameraUpdate(it))
                    }
                }
                else -> {
                    venueViewFlipper.displayedChild = VIEW_DISABLED
                }
            }
        })

        // Null selections are ignored, so an existing marker stays where it was.
        addLocationViewModel.selectedVenue.observe(this, Observer {
            it?.let {
                drawSelectedVenue(it)
            }
        })

        addLocationViewModel.isLocationEnabled.observe(this, Observer {
            when(it?.status) {
                ResourceState.SUCCESS -> {
                    // loadMap runs first, so mapClient is assigned before the current-location
                    // check is started.
                    loadMap()
                    addLocationViewModel.checkUserCurrentLocation()
                }
                ResourceState.LOADING -> {
                    venueViewFlipper.displayedChild = VIEW_LOADING
                }
                else -> {
                    venueViewFlipper.displayedChild = VIEW_DISABLED
                }
            }
        })

        // Request location permission
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The stub is inflated only here. The flipper is made INVISIBLE rather than GONE, so
            // it keeps its space in the layout until loadMap or onResume shows it again.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION)
            denyPermissionView = (denyPermissionViewStub.inflate() as DenyPermissionViewGroup).apply {
                permissionDescription = R.string.dialog_permissionrationaledescription
                visibility = View.VISIBLE
            }
            venueViewFlipper.visibility = View.INVISIBLE

        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the permission dialog closes and the activity resumes. Only an exact
        // false value triggers a new check: true or null falls to the else branch and shows the
        // disabled state.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (addLocationViewModel.isLocationRequestCanceled.value == false) {
                addLocationViewModel.checkIsLocationEnableUseCase()
            } else {
                denyPermissionView?.visibility = View.GONE
                venueViewFlipper.visibility = View.VISIBLE
                venueViewFlipper.displayedChild = VIEW_DISABLED
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Only the first result is read because only one permission is requested. A denial
            // leaves the deny-permission view on screen.
            if (grantResults.isNotEmpty()) {
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addLocationViewModel.checkIsLocationEnableUseCase()
                }
            }
        }
    }

    override fun venueClicked(venueViewHolder: VenueViewHolder, venue: Venue) {
        addLocationViewModel.selectVenue(venue)
    }

    private fun setupDisabledView() {
        disabledView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                addLocationViewModel.checkIsLocationEnableUseCase()
            }
        })
    }

    // Does nothing until the map is ready, and the confirm button stays hidden until then. The
    // camera animation over 2000 ms starts at once, even while the first marker's bitmap is still
    // loading.
    private fun drawSelectedVenue(venue: Venue) {
        mapClient.apply {
            if (!isMapReady) return
            confirmTextView.visibility = View.VISIBLE
            val latLng = LatLng(venue.getLatitude(), venue.getLongitude())
            if (marker == null) {
                // The bitmap loads asynchronously. The marker is added, shown with its info window
                // and stored only in onResourceReady.
                imageManager.loadBitmapInto(getThumbnailPath()!!, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        mapClient.getMap()?.addMarker(
                                MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createMapMarkerBitmap(this@AddLocationActivity, bitmap)))
                        )?.also {
                            it.showInfoWindow()
                            marker = it
                        }
                    }

                    // Nothing needs releasing here, because the bitmap has already been turned
                    // into a marker icon.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            } else {
                marker?.position = latLng
            }
            // Animate Camera
            getMap()?.animateCamera(createCameraUpdate(latLng), 2000, null)
        }
    }

    /**
     * Create camera update with custom zoom level.
     */
    private fun createCameraUpdate(lng: LatLng): CameraUpdate {
        // For a venue at LatLng(48.85, 2.35), this centers the camera there at zoom 13 with no
        // tilt.
        val cameraPosition = CameraPosition.Builder()
                .target(lng)
                .zoom(DEFAULT_MAP_ENDING_ZOOM.toFloat())
                .tilt(DEFAULT_MAP_TILT.toFloat())
                .build()
        return CameraUpdateFactory.newCameraPosition(cameraPosition)
    }

    private fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Up navigation finishes without calling setResult, so the caller gets the default
        // canceled result.
        toolbar.setNavigationOnClickListener { finish() }
    }

    // Runs every time the location-enabled check emits SUCCESS, and each run replaces mapClient
    // with a newly built client. The ready callback only notifies the view model; markers are
    // drawn later, through the selectedVenue observer.
    private fun loadMap() {
        mapClient = MapClient.from(R.id.mapFragment)
                .enableLocation()
                .withCallback(object : OnMapReadyCallback {
                    override fun onMapReady(googleMap: GoogleMap?) {
                        addLocationViewModel.onMapReady()
                    }
                })
                .applyTo(this)

        mapClient.load()
        denyPermissionView?.visibility = View.GONE
        venueViewFlipper.visibility = View.VISIBLE
    }

    private fun setupErrorView() {
        // Retrying from the error view repeats the location-enabled check, which reloads the map
        // and the current location on success.
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                addLocationViewModel.checkIsLocationEnableUseCase()
            }
        })
    }

    companion object {
        /**
         * Intent keys shared with the caller: the result extra it reads and the thumbnail path it
         * must supply.
         */
        const val EXTRA_VENUE_DATA = "extra-venue"
        const val EXTRA_THUMBNAIL_PATH = "extra-thumbnail-path"

        /**
         * Matched in onRequestPermissionsResult to recognise this activity's own permission
         * request.
         */
        private const val REQUEST_CODE_LOCATION = 101
        private const val DEFAULT_MAP_ENDING_ZOOM = 13
        private const val DEFAULT_MAP_TILT = 0

        private const val DEFAULT_MAP_ANIMATION_DURATION = 2000
        /**
         * Child indices of venueViewFlipper, so they must follow the order of its children in the
         * layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_EMPTY = 2
        private const val VIEW_ERROR = 3
        private const val VIEW_DISABLED = 4
    }
}
