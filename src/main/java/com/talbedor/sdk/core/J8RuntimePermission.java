/*
 * Wraps Android runtime-permission checks and requests for camera, storage, location and phone
 * state in static helpers that take an Activity or Context. The check methods read grants through
 * ContextCompat.checkSelfPermission and return true only when every permission they test is
 * granted. checkLocationPermission goes further: on denial it either shows a rationale dialog,
 * whose OK button calls requestLocationPermission, or requests both location permissions directly.
 * Request results arrive in the caller's permission callback under the REQUEST_CODE_* values
 * defined here, and the manualOverride dialogs route refused users to
 * startInstalledAppDetailsActivity. Every static method also updates the shared counters state and
 * lastState, which change no return value and no request made.
 */
package com.talbedor.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class J8RuntimePermission {
    /**
     * Request codes passed to ActivityCompat.requestPermissions, so the caller can match them in
     * its permission-result callback. They are public and non-final, so reassigning one changes
     * the code that later requests send.
     */
    public static int REQUEST_CODE_CAMERA = 101;
    public static int REQUEST_CODE_LOCATION = 102;
    public static int REQUEST_CODE_STORAGE = 103;
    private static final AtomicBoolean isNotAsked = new AtomicBoolean(true);
    // Shared counters; the parity of their updates selects some of the branches below.
    private static int state = 1;
    private static int lastState;
    public static int REQUEST_CODE_PERMISSION_SETTINGS = 99;

    static {
        // Seeds lastState from state before any method runs; with state at 1, i2 = 1 & 13 = 1 and
        // (13 & ~1) + 2 = 14, so lastState starts at 14.
        int i = state;
        int i2 = i & 13;
        int i3 = ((i | 13) & ~i2) + (i2 << 1);
        lastState = i3 % 128;
    }

    /**
     * Returns true only when CAMERA is granted; it neither requests the permission nor shows any
     * UI.
     */
    public static boolean checkCameraPermission(Activity activity) {
        int i = state;
        int i2 = i & 33;
        int i3 = ((i | 33) & ~i2) - ~(i2 << 1) - 1;
        lastState = i3 % 128;
        // checkSelfPermission returns PERMISSION_GRANTED (0) when granted, so any nonzero value,
        // such as PERMISSION_DENIED (-1), counts as denied.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
            int i4 = state;
            int i5 = (i4 & ~3 | ~i4 & 3) + ((i4 & 3) << 1);
            lastState = i5 % 128;
            return false;
        }
        int i6 = state + 123;
        lastState = i6 % 128;
        return true;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted; no request or dialog follows a
     * denial.
     */
    public static boolean checkStoragePermission(Activity activity) {
        int i = state;
        int i2 = (i & 73) + (i | 73);
        lastState = i2 % 128;
        int i3;
        // Both branches make the same check, so counter parity cannot change the outcome; for
        // example, state 1 gives i2 = 1 + 73 = 74, which takes the even branch.
        if (i2 % 2 == 0) {
            i3 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            i3 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (i3 != 0) {
            int i4 = state;
            int i5 = i4 ^ 25;
            int i6 = (i4 & 25 | i5) << 1;
            int i7 = -i5;
            int i8 = (i6 & i7) + (i6 | i7);
            lastState = i8 % 128;
            return false;
        }
        int i9 = state;
        int i10 = ((i9 | 40) << 1) - (i9 ^ 40);
        int i11 = ~i10 + (i10 << 1);
        lastState = i11 % 128;
        return true;
    }

    /**
     * Returns true only if both coarse and fine location are granted. On denial it also acts: it
     * shows an explanatory dialog if the rationale flag is set for both permissions, and otherwise
     * requests both at once. The dialog and the request are asynchronous, so false does not mean
     * the user has refused; the answer arrives later in the activity's permission callback.
     */
    public static boolean checkLocationPermission(Activity activity) {
        boolean z = false;
        int i = state;
        int i2 = (i ^ 105 | i & 105) << 1;
        int i3 = -(~i & 105 | i & ~105);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastState = i4 % 128;
        // Fine location is checked only after coarse is granted; z stays false if either one is
        // missing.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            int i5 = lastState + 16;
            int i6 = i5 - 1;
            state = i6 % 128;
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                int i7 = lastState;
                int i8 = i7 & 43;
                int i9 = i7 | 43;
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                state = i10 % 128;
                int i11 = lastState;
                int i12 = i11 & 105;
                int i13 = i11 ^ 105 | i12;
                int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                state = i14 % 128;
                z = true;
            }
        }
        if (!z) {
            int i15 = lastState;
            int i16 = ((i15 | 91) << 1) - (~i15 & 91 | i15 & ~91);
            state = i16 % 128;
            int i17 = lastState;
            int i18 = i17 & 95;
            int i19 = (i17 ^ 95 | i18) << 1;
            int i20 = -((i17 | 95) & ~i18);
            int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
            state = i21 % 128;
            boolean showRationale = false;
            // showRationale becomes true only when the flag is set for coarse and then for fine;
            // the fine query is skipped when coarse returns false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                int i22 = state + 35;
                lastState = i22 % 128;
                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
            }
            int i23;
            if (showRationale) {
                // The OK button calls requestLocationPermission, so the system prompt appears only
                // after the user has read the message. The No button just dismisses, which leaves
                // the permissions denied and sends no request. setCancelable(false) stops a back
                // press or an outside tap from closing the dialog without a choice.
                new AlertDialog.Builder(activity).setMessage(R.string.jet_8_permission_location_rationale).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    private int lastValue;
                    private int guard = 1;

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i17) {
                        int i18 = lastValue;
                        int i19 = i18 & 11;
                        int i20 = (i18 ^ 11 | i19) << 1;
                        int i21 = -((i18 | 11) & ~i19);
                        int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                        guard = i22 % 128;
                        J8RuntimePermission.requestLocationPermission(activity);
                        int i23 = guard;
                        int i24 = (i23 & ~55 | ~i23 & 55) + ((i23 & 55) << 1);
                        lastValue = i24 % 128;
                    }
                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    private int lastValue;
                    private int guard = 1;

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i17) {
                        int i18 = guard;
                        int i19 = i18 & 73;
                        int i20 = i19 - ~(i18 ^ 73 | i19) - 1;
                        lastValue = i20 % 128;
                        dialogInterface.dismiss();
                        int i22 = lastValue + 105;
                        guard = i22 % 128;
                    }
                }).show();
                int i24 = lastState;
                int i25 = (i24 | 13) << 1;
                int i26 = -(~i24 & 13 | i24 & ~13);
                i23 = (i25 & i26) + (i26 | i25);
            } else {
                // Requests both permissions together so the user sees one prompt; the result comes
                // back under REQUEST_CODE_LOCATION.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, REQUEST_CODE_LOCATION);
                int i27 = lastState;
                int i28 = i27 & 15;
                int i29 = i27 ^ 15 | i28;
                i23 = ((i28 | i29) << 1) - (i29 ^ i28);
            }
            state = i23 % 128;
        }
        int i30 = lastState;
        int i31 = (i30 ^ 121 | i30 & 121) << 1;
        int i32 = -(~i30 & 121 | i30 & ~121);
        int i33 = (i31 & i32) + (i32 | i31);
        state = i33 % 128;
        return z;
    }

    /**
     * Applies the same grant test as checkLocationPermission, true only when coarse and fine are
     * both granted, but it shows no dialog and sends no request on denial.
     */
    public static boolean checkLocationPermissionWithoutDialog(Activity activity) {
        int i = state + 60;
        int i2 = i - 1;
        lastState = i2 % 128;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            int i3 = lastState + 49;
            state = i3 % 128;
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                int i4 = lastState + 33;
                state = i4 % 128;
                int i5 = lastState;
                int i6 = (i5 & 117) + (i5 | 117);
                state = i6 % 128;
                return true;
            }
        }
        int i7 = state;
        int i8 = ((i7 ^ 77 | i7 & 77) << 1) - ~-(~i7 & 77 | i7 & ~77) - 1;
        lastState = i8 % 128;
        return false;
    }

    /**
     * Always sends the system request for WRITE_EXTERNAL_STORAGE under REQUEST_CODE_STORAGE. The
     * rationale query's result is discarded, so no explanation is shown first.
     */
    public static void requestStoragePermission(Activity activity) {
        int i = lastState + 36;
        int i2 = i - 1;
        state = i2 % 128;
        ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CODE_STORAGE);
        int i7 = state;
        int i8 = (i7 & 113) + (i7 | 113);
        lastState = i8 % 128;
    }

    /**
     * Requests coarse and fine location under REQUEST_CODE_LOCATION whatever the rationale flags
     * say. The rationale queries and the parity branches only update the counters and do not
     * change what is requested.
     */
    public static void requestLocationPermission(Activity activity) {
        int i = state;
        int i2 = i | 15;
        int i3 = i2 << 1;
        int i4 = -(~(i & 15) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        lastState = i5 % 128;
        boolean showRationale;
        // Both branches make the identical query, so the value of i5 does not affect
        // showRationale.
        if (i5 % 2 == 0) {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION");
        } else {
            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION");
        }
        if (showRationale) {
            int i6 = state;
            int i7 = i6 & 3;
            int i8 = i6 ^ 3 | i7;
            int i9 = (i7 & i8) + (i8 | i7);
            lastState = i9 % 128;
            if (i9 % 2 == 0) {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
            }
            int i10 = lastState;
            int i11 = i10 & 53;
            int i12 = (i10 | 53) & ~i11;
            int i13 = i11 << 1;
            int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
            state = i14 % 128;
        }
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, REQUEST_CODE_LOCATION);
        int i15 = lastState;
        int i16 = (i15 ^ 25 | i15 & 25) << 1;
        int i17 = -(~i15 & 25 | i15 & ~25);
        int i18 = (i16 & i17) + (i17 | i16);
        state = i18 % 128;
    }

    /**
     * Requests CAMERA under REQUEST_CODE_CAMERA; both branches build the same one-element array,
     * so counter parity does not change the request.
     */
    public static void requestCameraPermission(Activity activity) {
        String[] strArr;
        int i = state;
        int i2 = (i ^ 77) + ((i & 77) << 1);
        lastState = i2 % 128;
        if (i2 % 2 == 0) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA");
            strArr = new String[]{"android.permission.CAMERA"};
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA");
            // Single-element array holding the camera permission
            strArr = new String[1];
            strArr[0] = "android.permission.CAMERA";
        }
        ActivityCompat.requestPermissions(activity, strArr, REQUEST_CODE_CAMERA);
        int i3 = state;
        int i4 = ((i3 | 40) << 1) - (i3 ^ 40) - 1;
        lastState = i4 % 128;
    }

    /**
     * A null context always yields false; otherwise true only when ACCESS_FINE_LOCATION is granted.
     */
    public static boolean isAllowLocation(Context context) {
        int i = lastState;
        int i2 = i & ~33 | ~i & 33;
        int i3 = (i & 33) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        state = i4 % 128;
        // Unlike the check methods, this takes a Context and tests for null before calling
        // checkSelfPermission. Only fine location is tested, so a grant of coarse location alone
        // yields false.
        if (context != null) {
            int i5 = state + 100;
            int i6 = i5 - 1;
            lastState = i6 % 128;
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                int i7 = state;
                int i8 = ((i7 | 55) << 1) - (i7 ^ 55);
                lastState = i8 % 128;
                return true;
            }
        }
        int i9 = lastState + 101;
        state = i9 % 128;
        if (i9 % 2 == 0) {
        }
        return false;
    }

    /**
     * A null context gives false without calling checkSelfPermission; otherwise the result is true
     * only when READ_PHONE_STATE is granted.
     */
    public static boolean isAllowReadPhoneState(Context context) {
        int i = state + 122;
        int i2 = i - 1;
        lastState = i2 % 128;
        if (context != null) {
            int i3 = lastState;
            int i4 = ((i3 | 43) << 1) - (i3 ^ 43);
            state = i4 % 128;
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                int i5 = state;
                int i6 = (i5 ^ 1) + ((i5 & 1) << 1);
                lastState = i6 % 128;
                return true;
            }
        }
        int i7 = state;
        int i8 = (i7 & 117) + (i7 | 117);
        lastState = i8 % 128;
        return false;
    }

    /**
     * Shows a non-cancelable dialog for a user who has refused a permission. The positive button
     * opens this app's settings page through startInstalledAppDetailsActivity, and the negative
     * button only dismisses. The method returns as soon as the dialog is shown, without waiting
     * for a choice.
     */
    public static void manualOverridePermission(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.jet_8_permission_open_setting_title).setMessage(R.string.jet_8_permission_open_setting_description).setCancelable(false).setPositiveButton(R.string.jet_8_permission_open_setting, new DialogInterface.OnClickListener() {
            private int guard = 1;
            private int lastValue;

            @Override
            public final void onClick(DialogInterface dialogInterface, int i9) {
                int i10 = guard;
                int i11 = ((i10 | 67) << 1) - (i10 ^ 67);
                lastValue = i11 % 128;
                J8RuntimePermission.startInstalledAppDetailsActivity(activity);
            }
        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            private int guard = 1;
            private int lastValue;

            @Override
            public final void onClick(DialogInterface dialogInterface, int i9) {
                int i10 = guard;
                int i11 = i10 & 73;
                int i12 = i10 | 73;
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                lastValue = i13 % 128;
                dialogInterface.dismiss();
                int i14 = lastValue;
                int i15 = i14 | 97;
                int i16 = i15 << 1;
                int i17 = -(~(i14 & 97) & i15);
                int i18 = (i16 & i17) + (i17 | i16);
                guard = i18 % 128;
            }
        }).show();
        int i = state;
        int i2 = i ^ 65;
        int i3 = (i & 65 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        lastState = i5 % 128;
    }

    /**
     * Follows the same flow as manualOverridePermission, with a storage-specific title and
     * message; the positive button reuses the shared open-setting label and leads to the same
     * settings page.
     */
    public static void manualOverridePermissionForStorage(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.jet_8_permission_storage_denied_title).setMessage(R.string.jet_8_permission_storage_description).setCancelable(false).setPositiveButton(R.string.jet_8_permission_open_setting, new DialogInterface.OnClickListener() {
            private int guard;
            private int lastValue = 1;

            @Override
            public final void onClick(DialogInterface dialogInterface, int i9) {
                int i10 = lastValue;
                int i11 = i10 | 65;
                int i12 = i11 << 1;
                int i13 = -(~(i10 & 65) & i11);
                int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                guard = i14 % 128;
                J8RuntimePermission.startInstalledAppDetailsActivity(activity);
            }
        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            private int guard = 1;
            private int lastValue;

            @Override
            public final void onClick(DialogInterface dialogInterface, int i9) {
                int i10 = guard;
                int i11 = (i10 ^ 10) + ((i10 & 10) << 1);
                int i12 = i11 - 1;
                lastValue = i12 % 128;
                dialogInterface.dismiss();
                int i13 = guard;
                int i14 = ((i13 | 84) << 1) - (i13 ^ 84);
                int i15 = i14 - 1;
                lastValue = i15 % 128;
            }
        }).show();
        int i = lastState;
        int i2 = i & 15;
        int i3 = (i ^ 15 | i2) << 1;
        int i4 = -((i | 15) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        state = i5 % 128;
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant permissions
     * by hand. A null activity does nothing except update the counter.
     */
    public static void startInstalledAppDetailsActivity(Activity activity) {
        int i = lastState;
        int i2 = i & ~121 | ~i & 121;
        int i3 = (i & 121) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        if (activity != null) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // APPLICATION_DETAILS_SETTINGS needs a package: URI naming the app, built here from
            // the activity's own package name.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // NEW_TASK starts settings in its own task, NO_HISTORY drops that screen from history
            // once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(intent);
            int i5 = state;
            int i6 = i5 & 77;
            int i7 = (i5 ^ 77 | i6) << 1;
            int i8 = -((i5 | 77) & ~i6);
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            lastState = i9 % 128;
            return;
        }
        int i10 = state;
        int i11 = i10 ^ 31;
        int i12 = (i10 & 31) << 1;
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        lastState = i13 % 128;
    }
}
