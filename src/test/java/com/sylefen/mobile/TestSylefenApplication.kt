package com.sylefen.mobile

import android.provider.Settings

/**
 * Robolectric starts this in place of the manifest's SylefenApplication (its `Test` + name rule).
 * A Robolectric device has no ANDROID_ID, which every real device has; it is set before the app's
 * own onCreate runs.
 */
class TestSylefenApplication : SylefenApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        super.onCreate()
    }
}
