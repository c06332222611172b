/*
 * Activity base that, once location permission is held, builds a Google API client for the
 * location services API and connects it while the activity is started. On connection it stores the
 * fused provider's last location in a static field and passes it to onFoundLocation, which
 * subclasses can override. Permission can arrive in onCreate, through the runtime permission
 * result or through a Play services resolution result, and each path calls
 * onLocationPermissionGranted, which builds the client at most once per instance. onStart and
 * onResume connect the client, and onStop disconnects it.
 */
package com.talbedor.sdk.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.talbedor.sdk.core.J8RuntimePermission;
import com.talbedor.sdk.util.GooglePlayServiceUtil;

/**
 * Base class for activities in the app
 * <p/>
 * This class is responsible
 * <p/>
 * 1. apply the SDK theme to all activities
 * <p/>
 * 2. implement {@link GoogleApiClient.ConnectionCallbacks} and {@link GoogleApiClient.OnConnectionFailedListener}
 */
public class J8BaseWithLocationActivity extends J8BaseActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Current known location of user
     */
    private static Location lastKnownLocation;

    // Counters mixed on every call; they hold no location state.
    private static int locationState;
    private static int locationPending = 1;

    /**
     * Null until permission is held and Play services reports itself available; onStart, onStop
     * and the connect helper all test for null before using it.
     */
    private GoogleApiClient googleApiClient;

    public static Location getLastKnownLocation() {
        int state = locationState;
        int sum = ((state ^ 7 | state & 7) << 1) - (~state & 7 | state & ~7);
        locationPending = sum % 128;
        // Both branches below read the same static field, so the result is whatever the latest
        // onConnected stored, or null if no connection has succeeded yet.
        Location location;
        if (sum % 2 != 0) {
            location = J8BaseWithLocationActivity.lastKnownLocation;
        } else {
            location = J8BaseWithLocationActivity.lastKnownLocation;
        }
        int nextState = locationState;
        int raised = (nextState & 0x54) + (nextState | 0x54);
        int nextSum = (raised & ~0) + (raised | 0xffffffff);
        locationPending = nextSum % 128;
        return location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int state = locationPending;
        int sum = ((state | 3) << 1) - ~-(~state & 3 | state & ~3) - 1;
        locationState = sum % 128;
        super.onCreate(savedInstanceState);
        // Without permission at this point nothing is built here; the client can then only be
        // created from onRequestPermissionsResult or onActivityResult.
        if (J8RuntimePermission.checkLocationPermission(this)) {
            int grantedState = locationState;
            int grantedSum = (grantedState & 0x69) + (grantedState | 0x69);
            locationPending = grantedSum % 128;
            // Both arms make the same call, so the counter's parity never changes behaviour.
            if (grantedSum % 2 == 0) {
                onLocationPermissionGranted();
            } else {
                onLocationPermissionGranted();
            }
        }
        int lastState = locationState;
        int ored = lastState | 0x55;
        int doubled = ored << 1;
        int negated = -(~(lastState & 0x55) & ored);
        int lastSum = ((doubled | negated) << 1) - (negated ^ doubled);
        locationPending = lastSum % 128;
    }

    @Override
    public void onStart() {
        int raised = locationState + 34;
        int sum = ((raised | 0xffffffff) << 1) - ~raised;
        locationPending = sum % 128;
        // Connects only a client that already exists, and unlike tryToConnectGooglePlayService it
        // does not ask isConnected first.
        super.onStart();
        if (googleApiClient != null) {
            int state = locationState;
            int masked = state & 0x19;
            int ored = -(-(state ^ 0x19 | masked));
            int connectSum = (masked ^ ored) + ((ored & masked) << 1);
            locationPending = connectSum % 128;
            googleApiClient.connect();
        }
        int lastState = locationState;
        int lastSum = (lastState & 0x51) + (lastState | 0x51);
        locationPending = lastSum % 128;
    }

    @Override
    public void onResume() {
        int state = locationState;
        int xored = state ^ 0x71;
        int carried = (state & 0x71) << 1;
        int sum = (xored ^ carried) + ((carried & xored) << 1);
        locationPending = sum % 128;
        super.onResume();
        // Also covers a client built after onStart, for example by a permission result, and
        // reconnects one that is not connected while the activity is visible.
        tryToConnectGooglePlayService();
        int nextState = locationPending;
        int masked = nextState & 0x49;
        int ored = nextState ^ 0x49 | masked;
        int nextSum = ((masked | ored) << 1) - (ored ^ masked);
        locationState = nextSum % 128;
    }

    @Override
    public void onStop() {
        int state = locationPending;
        int masked = state & 0x51;
        int sum = ((state ^ 0x51 | masked) << 1) - ((state | 0x51) & ~masked);
        locationState = sum % 128;
        // The local copy is used only for the null test, and the disconnect below goes through the
        // field.
        GoogleApiClient googleApiClient = this.googleApiClient;
        if (sum % 2 != 0) {
        }
        if (googleApiClient != null) {
            int disconnectState = locationState;
            int disconnectMasked = disconnectState & 0x2b;
            int disconnectOred = disconnectState ^ 0x2b | disconnectMasked;
            int disconnectSum = (disconnectMasked ^ disconnectOred) + ((disconnectOred & disconnectMasked) << 1);
            locationPending = disconnectSum % 128;
            // Paired with the connect in onStart, so the client is not left connected while the
            // activity is stopped.
            this.googleApiClient.disconnect();
            int afterState = locationPending;
            int flipped = afterState & ~0x37 | ~afterState & 0x37;
            int carried = -(-((afterState & 0x37) << 1));
            int afterSum = ((flipped | carried) << 1) - (carried ^ flipped);
            locationState = afterSum % 128;
        }
        super.onStop();
        int lastState = locationState;
        int lastMasked = lastState & 0x7b;
        int lastOred = lastState ^ 0x7b | lastMasked;
        int lastSum = ((lastMasked | lastOred) << 1) - (lastOred ^ lastMasked);
        locationPending = lastSum % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int state = locationPending;
        int masked = state & 0x3b;
        int ored = state ^ 0x3b | masked;
        int sum = (masked ^ ored) + ((ored & masked) << 1);
        locationState = sum % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // A true result means the user resolved the Play services problem. The client is then
        // built if it is missing, without rechecking location permission, and connected at once
        // instead of waiting for a lifecycle call.
        if (GooglePlayServiceUtil.onUserResolveResult(requestCode, resultCode, data)) {
            int resolvedState = locationPending;
            int resolvedSum = (resolvedState & 8) + (resolvedState | 8) - 0 - 1;
            locationState = resolvedSum % 128;
            onLocationPermissionGranted();
            tryToConnectGooglePlayService();
            int connectState = locationState;
            int connectMasked = connectState & 0x37;
            int connectOred = connectState | 0x37;
            int connectSum = (connectMasked ^ connectOred) + ((connectOred & connectMasked) << 1);
            locationPending = connectSum % 128;
        }
        int lastState = locationPending;
        int lastSum = (lastState & ~0x7b | ~lastState & 0x7b) + ((lastState & 0x7b) << 1);
        locationState = lastSum % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int state = locationPending;
        int sum = ((state | 0x7e) << 1) - (state ^ 0x7e) - 1;
        locationState = sum % 128;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are handled only by the superclass call above.
        if (requestCode == J8RuntimePermission.REQUEST_CODE_LOCATION) {
            int resultState = locationPending;
            int resultMasked = resultState & 0x63;
            int resultSum = ((resultState ^ 0x63 | resultMasked) << 1) - ~-((resultState | 0x63) & ~resultMasked) - 1;
            locationState = resultSum % 128;
            // An empty result array, which the platform delivers when the request is interrupted,
            // counts as denied. Only the first entry is checked, so a request for several
            // permissions is judged by its first one.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int grantedState = locationState;
                int grantedSum = (grantedState ^ 0x35) + ((grantedState & 0x35) << 1);
                locationPending = grantedSum % 128;
                // The client is built here but not connected; the next onStart or onResume
                // connects it.
                onLocationPermissionGranted();
                int afterState = locationPending;
                int afterXored = afterState ^ 0x31;
                int afterCarried = (0x31 & afterState) << 1;
                int afterSum = ((afterXored | afterCarried) << 1) - (afterCarried ^ afterXored);
                locationState = afterSum % 128;
            }
        }
        int lastState = locationPending;
        int lastMasked = lastState & 0x6b;
        int lastSum = ((lastState | 0x6b) & ~lastMasked) + (lastMasked << 1);
        locationState = lastSum % 128;
    }

    /**
     * Connects only when a client exists and reports that it is not connected, so repeated
     * onResume calls do not reissue connect on a live client.
     */
    private void tryToConnectGooglePlayService() {
        int state = locationState;
        int ored = state | 0x59;
        int sum = (ored << 1) - (~(state & 0x59) & ored);
        locationPending = sum % 128;
        if (this.googleApiClient != null) {
            int checkState = locationState;
            int checkMasked = checkState & 0x2b;
            int checkXored = (checkState | 0x2b) & ~checkMasked;
            int checkCarried = checkMasked << 1;
            int checkSum = (checkXored & checkCarried) + (checkXored | checkCarried);
            locationPending = checkSum % 128;
            if (!this.googleApiClient.isConnected()) {
                int connectState = locationPending;
                int raised = (connectState ^ 0x42) + ((connectState & 0x42) << 1);
                int connectSum = (raised & ~0) + (raised | 0xffffffff);
                locationState = connectSum % 128;
                this.googleApiClient.connect();
                int afterState = locationPending;
                int afterDoubled = (afterState | 0x2d) << 1;
                int afterNegated = -(afterState ^ 0x2d);
                int afterSum = (afterDoubled & afterNegated) + (afterNegated | afterDoubled);
                locationState = afterSum % 128;
            }
        }
        int lastState = locationPending;
        int lastSum = (lastState ^ 0x71) - ~((lastState & 0x71) << 1) - 1;
        locationState = lastSum % 128;
        if (lastSum % 2 == 0) {
            return;
        }
    }

    private void onLocationPermissionGranted() {
        int state = locationPending;
        int masked = state & 0x67;
        int ored = -(-(state ^ 0x67 | masked));
        int sum = (masked & ored) + (ored | masked);
        locationState = sum % 128;
        // The null check keeps the builder from running twice when several permission paths fire.
        // If Play services is unavailable the client stays null, so connect and disconnect are
        // skipped and onConnected never fires.
        if (googleApiClient == null && GooglePlayServiceUtil.isGooglePlayServiceAvailable(this)) {
            // Registers this activity for both the success and the failure callbacks and requests
            // only the location services API.
            googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            int builtSum = locationPending + 39;
            locationState = builtSum % 128;
        }
        int lastState = locationPending;
        int lastXored = lastState ^ 0x73;
        int lastDoubled = (lastState & 0x73 | lastXored) << 1;
        int lastNegated = -lastXored;
        int lastSum = ((lastDoubled | lastNegated) << 1) - (lastDoubled ^ lastNegated);
        locationState = lastSum % 128;
    }

    @Override
    public void onConnected(Bundle bundle) {
        int state = locationState;
        int raised = (state ^ 0x7a) + ((state & 0x7a) << 1);
        int sum = (raised & ~0) + (raised | 0xffffffff);
        locationPending = sum % 128;
        // Read once per connection. A null from the provider overwrites any earlier stored
        // location, and because the field is static every instance sees the latest value.
        lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (lastKnownLocation != null) {
            int foundState = locationPending;
            int foundXored = foundState ^ 0x1b;
            int foundCarried = (foundState & 0x1b) << 1;
            int foundSum = (foundXored ^ foundCarried) + ((foundCarried & foundXored) << 1);
            locationState = foundSum % 128;
            // Both arms pass the same non-null location, so subclasses receive it regardless of
            // the counter.
            if (foundSum % 2 == 0) {
                onFoundLocation(lastKnownLocation);
            } else {
                onFoundLocation(lastKnownLocation);
            }
            int afterSum = locationPending + 126 - 1;
            locationState = afterSum % 128;
        }
        int lastRaised = locationState + 44;
        int lastSum = ((lastRaised | 0xffffffff) << 1) - ~lastRaised;
        locationPending = lastSum % 128;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        int state = locationState;
        int sum = (state ^ 0x49) + ((state & 0x49) << 1);
        locationPending = sum % 128;
        // Only a short toast is shown and no resolution is started; the client stays unconnected
        // until the next onStart or onResume tries again.
        Toast.makeText(this, "Unable to connect to google play services", Toast.LENGTH_SHORT).show();
        int lastState = locationPending;
        int lastMasked = lastState & 0x4d;
        int lastSum = lastMasked + (lastState ^ 0x4d | lastMasked);
        locationState = lastSum % 128;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        int state = locationPending;
        // Only the counter is updated; no reconnect is requested here, which leaves it to the next
        // onResume.
        int sum = (state & ~0x6b | ~state & 0x6b) - ~-(-((state & 0x6b) << 1)) - 1;
        locationState = sum % 128;
    }

    /**
     * Method to be called after new location is found.
     *
     * @param location new location of user
     */
    public void onFoundLocation(Location location) {
        // The default body does nothing beyond the counter, so subclasses override it to act on
        // the location; within this class it is called only from onConnected with a non-null
        // value.
        int state = locationPending;
        int flipped = state & ~0x33 | ~state & 0x33;
        int carried = -(-((state & 0x33) << 1));
        int sum = (flipped ^ carried) + ((carried & flipped) << 1);
        locationState = sum % 128;
    }

    /**
     * Returns the superclass hashCode, bypassing any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
