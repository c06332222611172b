/*
 * Checks whether Google Play services can be used from an activity and, when the error is one the
 * user can fix, shows Google's resolution dialog. The dialog uses a fixed request code, and
 * onUserResolveResult treats an activity result with that code and RESULT_OK as a successful fix.
 */
package com.talbedor.sdk.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServiceUtil {
    private static final int REQUEST_CODE_USER_RESOLVE = 9001;

    public static boolean isGooglePlayServiceAvailable(final Activity activity) {
        final GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        final int googlePlayServicesAvailable = instance.isGooglePlayServicesAvailable(activity);
        // Zero is ConnectionResult.SUCCESS; any other code means services are unusable for now.
        if (googlePlayServicesAvailable != 0) {
            // Let the user fix the problem when Google Play can resolve it
            if (instance.isUserResolvableError(googlePlayServicesAvailable)) {
                instance.getErrorDialog(activity, googlePlayServicesAvailable, REQUEST_CODE_USER_RESOLVE).show();
            }
            // False is returned even when the dialog is shown, so callers should wait for the
            // activity result.
            return false;
        }
        return true;
    }

    public static boolean onUserResolveResult(final int requestCode, final int resultCode, final Intent intent) {
        // -1 is Activity.RESULT_OK.
        return requestCode == REQUEST_CODE_USER_RESOLVE && resultCode == -1;
    }
}
