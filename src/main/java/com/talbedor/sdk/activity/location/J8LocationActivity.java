/*
 * Lets the user pick a nearby place on a map and returns it to the calling activity. onCreate sets
 * up the map, the place list and the REST service, and asks for location permission; granting it
 * builds a GoogleApiClient whose connection runs checkLastKnownLocation. With a known location,
 * getLocationData requests pages of places by order id and coordinates, and onRequestFinished
 * appends them to the adapter. Choosing an item puts a marker on the map and enables the toolbar's
 * progression button, which finishes with RESULT_OK and the place under EXTRA_LOCATION; back
 * finishes with RESULT_CANCELED. The lastKnownLocation and latestPlacesResponse fields link these
 * callbacks, since paging reads both.
 */
package com.talbedor.sdk.activity.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8RuntimePermission;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.data.repository.LocationRepository;
import com.talbedor.sdk.model.ShareData;
import com.talbedor.sdk.util.GooglePlayServiceUtil;
import com.talbedor.sdk.widget.share.J8DenyPermissionView;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Serves as its own listener for the Play services connection, the map, the adapter, the REST
 * service, the deny view, the toolbar and fused location updates, so every callback below reads
 * and writes the same fields.
 */
public class J8LocationActivity extends J8BaseActivity
        implements GoogleApiClient.ConnectionCallbacks, OnMapReadyCallback, J8LocationAdapter.OnItemSelectedListener,
        J8LocationRestService.RequestListener, J8DenyPermissionView.DenyPermissionListener, J8ShareScreenToolbar.UserInteractionListener,
        LocationListener {
    /**
     * onProgressNavigationRequests puts the selected J8Place in the result intent under this key.
     */
    public static final String EXTRA_LOCATION = "extra-location";

    private static final String EXTRA_SHARE_DATA = "extra-share-data";
    private static final float DEFAULT_ZOOM = 15.0f;
    /**
     * decode copies each string it builds out of this table, by an offset and length taken from
     * its params array.
     */
    private static char[] encodedChars = {};
    private GoogleMap j8GoogleMap;
    private Bitmap j8MarkerBitmap;
    /**
     * Built from the tinted copy in initialiseMarkerIcon and used only when showSingleMarker is
     * asked to draw a marker.
     */
    private BitmapDescriptor j8BitmapDescriptor;
    private View mapLayout;
    private View j8EmptyLocationResponseNotice;
    private J8DenyPermissionView j8DenyPermissionView;
    private ViewStub j8DenyViewStub;
    private MarkerOptions j8MarkerOptions;
    /**
     * Set by checkLastKnownLocation; getLocationData reads it without a null check, so requests
     * are sent only after that method has found it non-null.
     */
    private Location lastKnownLocation;
    private GoogleApiClient googleApiClient;
    private LinearLayoutManager layoutManager;
    private RecyclerView j8RecyclerView;
    private J8LocationAdapter adapter;
    private MapFragment j8MapFragment;
    private UiSettings j8UiSettings;
    private ShareData shareData;
    /**
     * Null until the first page arrives; checkLastKnownLocation uses it to choose between the
     * first page and the next page token.
     */
    private JsonJ8Places latestPlacesResponse;
    J8ClientContext j8ClientContext;
    J8Theme j8Theme;
    private ProgressBar j8Progress;
    /**
     * The current selection; null leaves the progression button disabled and makes
     * onProgressNavigationRequests do nothing.
     */
    private J8Place j8Place;
    private J8LocationRestService j8LocationService;
    private ViewStub j8LocationDisabledViewStub;
    private View j8LocationDisabledView;
    private J8ShareScreenToolbar j8Toolbar;
    J8ClientConfiguration j8ClientConfiguration;
    OkHttpClient okHttpClient;
    LocationRepository locationRepository;

    /**
     * onCreate reads the extra back with the same decode call, so the two keys must come from
     * identical arguments.
     */
    public static Intent createIntent(Context context, ShareData shareData) {
        Intent intent = new Intent(context, J8LocationActivity.class);
        intent.putExtra(decode(true, new int[]{}, null).intern(), shareData);
        return intent;
    }

    public static void startActivityForResult(Activity activity, ShareData shareData, int requestCode) {
        activity.startActivityForResult(
                J8LocationActivity.createIntent(activity, shareData),
                requestCode
        );
    }

    /**
     * Crops a copy one pixel smaller in each direction (a 48x48 resource gives 47x47), then
     * redraws it with a SRC_IN filter so each drawn pixel takes the theme's ternary color and
     * keeps its own alpha. It runs on every checkGooglePlayServicesAvailability call, so the
     * descriptor is rebuilt on each permission grant.
     */
    private void initialiseMarkerIcon(){
        j8MarkerBitmap          = BitmapFactory.decodeResource(getResources(), R.drawable.j8_ic_location_marker);
        Bitmap alteredBitmap    =  Bitmap.createBitmap(j8MarkerBitmap, 0, 0, j8MarkerBitmap.getWidth() - 1, j8MarkerBitmap.getHeight() - 1);
        Canvas canvas           = new Canvas(alteredBitmap);
        Paint paint             = new Paint();

        ColorFilter filter      = new PorterDuffColorFilter(j8Theme.ternaryColorInt(), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(alteredBitmap, 0, 0, paint);
        j8BitmapDescriptor      = BitmapDescriptorFactory.fromBitmap(alteredBitmap);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that j8Theme, the configuration, the HTTP client and the
        // repository are set before checkGooglePlayServicesAvailability and the service
        // construction below use them.
        J8Client.j8Component().inject(this);

        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jet_8_location_activity);

        // Reads the parcel back under the decoded key that createIntent used.
        if (getIntent().hasExtra(decode(true, new int[]{}, null).intern())) {
            shareData = getIntent().getParcelableExtra(decode(true, new int[]{}, null).intern());
        }

        j8RecyclerView = findViewById(R.id.jet_8_location_recyclerview);
        mapLayout = findViewById(R.id.jet_8_layout_map);
        j8DenyViewStub = findViewById(R.id.jet_8_location_denyviewstub);
        j8LocationDisabledViewStub = findViewById(R.id.jet_8_location_disabledviewstub);
        j8EmptyLocationResponseNotice = findViewById(R.id.jet_8_empty_location_response_notice);

        j8Toolbar = findViewById(R.id.jet_8_location_toolbar);
        j8Progress = findViewById(R.id.jet_8_progress_bar);

        // Stays visible until a response, an error, the deny view or a failed location check hides
        // it.
        j8Progress.setVisibility(View.VISIBLE);
        j8Progress.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, R.color.jet_8_ternary_color), PorterDuff.Mode.MULTIPLY);
        j8Toolbar.setUserInteractionListener(this);

        setSupportActionBar(j8Toolbar);

        // Map setup does not wait for permission; onMapReady enables the my-location layer only if
        // permission is already held.
        checkGooglePlayServicesAvailability();


        // The dialog's answer arrives in onRequestPermissionsResult.
        if (!J8RuntimePermission.checkLocationPermissionWithoutDialog(this)) {
            J8RuntimePermission.requestLocationPermission(this);
        }

        j8LocationService = new J8LocationRestService(okHttpClient,
                j8ClientConfiguration,
                j8ClientContext);

        // Created here even without permission; setupLocationRecycleView returns early on later
        // calls, so the adapter and its items survive.
        setupLocationRecycleView();

    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is cached and later calls just
     * make it visible again.
     */
    private void showDenyPermissionView() {
        if (j8DenyPermissionView == null) {
            j8DenyPermissionView = j8DenyViewStub
                    .inflate()
                    .findViewById(R.id.jet_8_location_denypermissionview);

            j8DenyPermissionView.setConfigurationType(1);
            j8DenyPermissionView.setDenyPermissionListener(this);
        }
        j8DenyPermissionView.setVisible(true);

        j8Progress.setVisibility(View.GONE);
    }


    /**
     * Also covers coming back from turnOnPermission's settings screen: if permission now exists,
     * the client, map layer and list are set up and the deny view is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (J8RuntimePermission.checkLocationPermissionWithoutDialog(this)) {
            onLocationPermissionGranted();
            if (j8DenyPermissionView != null)
                j8DenyPermissionView.setVisible(false);
        }
    }

    /**
     * The client is null until permission is first granted; after onStop disconnected it,
     * reconnecting here triggers onConnected and a new location check.
     */
    @Override
    public void onStart() {
        if (googleApiClient != null)
            googleApiClient.connect();
        super.onStart();
    }

    /**
     * Removing updates needs a connected client, so it is guarded by isConnected and done before
     * disconnecting.
     */
    @Override
    public void onStop() {
        if (googleApiClient != null && googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        if (googleApiClient != null)
            googleApiClient.disconnect();
        super.onStop();
    }


    /**
     * An empty grantResults array, as when the dialog is dismissed, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == J8RuntimePermission.REQUEST_CODE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                onLocationPermissionGranted();
            else
                showDenyPermissionView();
        }
    }


    /**
     * The client is built only once and connected at once, because onStart may already have run
     * while it was still null.
     */
    private void onLocationPermissionGranted() {
        checkGooglePlayServicesAvailability();

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }

        if (j8DenyPermissionView != null)
            j8DenyPermissionView.setVisible(false);

        // The map may not be ready yet; if it is not, onMapReady enables the layer later.
        if (j8GoogleMap != null) {
            j8GoogleMap.setMyLocationEnabled(true);
        }

        setupLocationRecycleView();
    }


    /**
     * Returns early once an adapter exists, so repeated permission grants do not reset the list.
     */
    private void setupLocationRecycleView() {
        if (adapter != null)
            return;
        layoutManager = new LinearLayoutManager(this);
        j8RecyclerView.setLayoutManager(layoutManager);
        adapter = new J8LocationAdapter(this, this);
        j8RecyclerView.setAdapter(adapter);
    }


    /**
     * When Play services are unavailable nothing here runs, so j8GoogleMap stays null and the
     * marker descriptor is never built.
     */
    private void checkGooglePlayServicesAvailability() {
        if (GooglePlayServiceUtil.isGooglePlayServiceAvailable(this)) {
            MapsInitializer.initialize(getApplicationContext());
            initialiseMarkerIcon();
            j8MapFragment = ((MapFragment) getFragmentManager().findFragmentById(R.id.jet_8_location_fragment_maps));
            j8MapFragment.getMapAsync(this);
        }
    }


    /**
     * Clearing first keeps at most one marker on the map. Selections call this with the marker and
     * animation on; the initial location in onMapReady calls it with both off, so the camera just
     * jumps there at DEFAULT_ZOOM.
     */
    private void showSingleMarker(double lat, double lng, boolean showMarker, boolean enabledAnimation) {
        CameraPosition newCamPos = new CameraPosition.Builder()
                .target(new LatLng(lat, lng))
                .zoom(DEFAULT_ZOOM)
                .build();

        j8GoogleMap.clear();
        j8MarkerOptions = new MarkerOptions().position(new LatLng(lat, lng));

        if (showMarker) {
            j8MarkerOptions.icon(j8BitmapDescriptor);
            j8GoogleMap.addMarker(j8MarkerOptions);
        }

        if (enabledAnimation) {
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(newCamPos);
            j8GoogleMap.animateCamera(cu);
        } else {
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(newCamPos);
            j8GoogleMap.moveCamera(cu);

        }

    }

    private void moveToCurrentPostion() {
        // The map may not be ready yet when the location client connects
        if (lastKnownLocation != null && j8GoogleMap != null) {
            CameraPosition newCamPos = new CameraPosition.Builder()
                    .target(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()))
                    .zoom(DEFAULT_ZOOM)
                    .build();
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(newCamPos);
            j8GoogleMap.moveCamera(cu);
        }
    }

    private void removeMarker() {
        j8GoogleMap.clear();
    }

    /**
     * The token is sent only for later pages. The service reports back to onRequestFinished or
     * onRequestError on this activity; shareData and lastKnownLocation must both be set.
     */
    private void getLocationData(String nextPageToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", shareData.getOrderId());
        params.put("lat", lastKnownLocation.getLatitude());
        params.put("lng", lastKnownLocation.getLongitude());
        if (nextPageToken != null) {
            params.put("next_page_token", nextPageToken);
        }
        j8LocationService.get(params, J8LocationActivity.this).execute();
    }

    //region Overrided Method From Implenetor
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Location and map readiness can finish in either order; when the location came first, the
        // camera is centered on it here without a marker.
        j8GoogleMap = googleMap;
        if (j8GoogleMap != null) {
            j8GoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            if (J8RuntimePermission.checkLocationPermissionWithoutDialog(this))
                j8GoogleMap.setMyLocationEnabled(true);

            j8UiSettings = j8GoogleMap.getUiSettings();
            j8UiSettings.setZoomControlsEnabled(true);
            j8UiSettings.setZoomGesturesEnabled(true);
            j8UiSettings.setCompassEnabled(true);
            j8UiSettings.setMyLocationButtonEnabled(true);
            j8UiSettings.setRotateGesturesEnabled(true);
            j8UiSettings.setScrollGesturesEnabled(true);
            j8UiSettings.setMapToolbarEnabled(true);

        }
        if (lastKnownLocation != null) {
            showSingleMarker(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), false, false);
        }
    }

    /**
     * A null place counts as clearing the selection: the marker goes and the progression button is
     * disabled.
     */
    @Override
    public void onItemSelected(J8Place place) {
        this.j8Place = place;
        if (place != null) {
            showSingleMarker(place.getLat(), place.getLng(), true, true);
            j8Toolbar.setProgressionButtonEnabled(true);
        } else {
            removeMarker();
            j8Toolbar.setProgressionButtonEnabled(false);
        }
    }

    /**
     * Triggered by the adapter; nothing is requested when the last response had no next page. The
     * runnable is posted on the current thread's looper after one second and then clears the
     * adapter's loading flag.
     */
    @Override
    public void onLoadMore() {
        if (latestPlacesResponse.hasNextPage()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocationData(latestPlacesResponse.getNextPageToken());
                    adapter.setLoading(false);
                }
            }, 1000);
        }
    }

    @Override
    public void onBackNavigationRequests() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onProgressNavigationRequests() {
        // Without a selected place the button press is ignored and the activity stays open.
        if (j8Place != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_LOCATION, j8Place);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Runs on every successful connect, including reconnects from onStart, so each one re-checks
     * the location and paging state.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (googleApiClient != null) {
            checkLastKnownLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The passed location is not used; checkLastKnownLocation reads the fused provider's last
     * location instead.
     */
    @Override
    public void onLocationChanged(Location location) {
        checkLastKnownLocation();
    }


    /**
     * Sends the user to change the permission manually; onResume picks up the result on return.
     */
    @Override
    public void turnOnPermission() {
        J8RuntimePermission.manualOverridePermission(this);
    }

    //endregion

    //region RequestListener Implentetion
    @Override
    public void onRequestFinished(JsonJ8Places result) {
        // Kept so that onLoadMore and checkLastKnownLocation can read hasNextPage and the next
        // page token.
        latestPlacesResponse = result;
        j8Progress.setVisibility(View.GONE);

        // Non-empty pages are appended to the adapter rather than replacing its items.
        if (!latestPlacesResponse.isEmpty()) {
            j8EmptyLocationResponseNotice.setVisibility(View.GONE);
            adapter.addItems(result);
        } else {
            j8EmptyLocationResponseNotice.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRequestError(Exception throwable) {
        // A failed request shows the same notice as an empty result.
        j8EmptyLocationResponseNotice.setVisibility(View.VISIBLE);
        j8Progress.setVisibility(View.GONE);
    }
    //endregion


    @SuppressLint("MissingPermission")
    private void checkLastKnownLocation() {
        // Permission is held whenever this runs, because the client exists only after
        // onLocationPermissionGranted. A null location leads to the location-services check;
        // otherwise the first page is fetched when none exists, the next page when a token exists,
        // and with neither the progress bar is simply hidden.
        lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        moveToCurrentPostion();
        if (lastKnownLocation == null) {
            checkIsAbleToLocateUser();
            return;
        }
        j8Progress.setVisibility(View.VISIBLE);
        if (latestPlacesResponse == null) {
            getLocationData(null);
        } else if (latestPlacesResponse.hasNextPage()) {
            getLocationData(latestPlacesResponse.getNextPageToken());
        } else {
            j8Progress.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void checkIsAbleToLocateUser() {
        j8Progress.setVisibility(View.VISIBLE);
        locationRepository
                .isAbleToLocateUser()
                .subscribe(locationEnabled -> {
                    if (locationEnabled) {
                        if (j8LocationDisabledView != null) {
                            j8LocationDisabledView.setVisibility(View.GONE);
                        }
                        mapLayout.setVisibility(View.VISIBLE);
                        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                                LocationRequest.create().setInterval(0).setNumUpdates(1), this);
                    } else {
                        if (j8LocationDisabledView == null) {
                            j8LocationDisabledView = j8LocationDisabledViewStub.inflate();
                        }
                        j8Progress.setVisibility(View.GONE);
                        TextView headerTextView = j8LocationDisabledView.findViewById(R.id.headerTextView);
                        TextView messageTextView = j8LocationDisabledView.findViewById(R.id.messageTextView);
                        TextView actionTextView = j8LocationDisabledView.findViewById(R.id.actionTextView);

                        headerTextView.setText(getString(R.string.jet_8_location_disabled_header));
                        messageTextView.setText(getString(R.string.jet_8_location_disabled_message));
                        actionTextView.setText(R.string.jet_8_location_disabled_action);
                        actionTextView.setOnClickListener(view -> {
                            checkIsAbleToLocateUser();
                        });
                    }
                });
    }

    // Rebuilds a string from the encoded character table
    private static String decode(boolean reverse, int[] params, String flags) {
        // Steps run in a fixed order on a slice of encodedChars: expansion by flags, rotation,
        // reversal, then shift. params holds the offset, length, shift and rotation in that order.
        try {
            // ISO-8859-1 gives one byte per character, so the flag bytes line up index by index
            // with the copied characters.
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (flagBytes != null) {
                char[] expanded = new char[length];
                char previous = '\0';
                // Each output is twice the input, plus one when its flag is 1, minus the previous
                // output; for inputs 3 and 5 with flags 1 and 0, the outputs are 6+1-0=7 and then
                // 10-7=3.
                for (int i = 0; i < length; i++) {
                    if (flagBytes[i] == 1) {
                        expanded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        expanded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = expanded[i];
                }
                chars = expanded;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts shift from every character; a shift of 0 or less leaves the characters
            // unchanged.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= shift;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception from getBytes, is passed on unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased at runtime, so the cast is unchecked and the original Throwable is thrown as is,
     * even when it is a checked exception; the declared RuntimeException return only lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
