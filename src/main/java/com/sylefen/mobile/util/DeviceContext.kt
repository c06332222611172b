/*
 * Stores one device-blocked flag in SharedPreferences through a BooleanPreference; isBlocked reads
 * it, and blockDevice and unblockDevice write it.
 */
package com.sylefen.mobile.util

import android.content.SharedPreferences
import com.alvevo.lib.libs.preference.BooleanPreference

class DeviceContext(
    sharedPreferences: SharedPreferences
) {

    companion object {

        private const val KEY_DEVICE_BLOCKED = "DEVICE_BLOCKED"
    }

    /**
     * Stored under the DEVICE_BLOCKED key with a default of false, so a device that has never been
     * blocked reads as unblocked.
     */
    private val isDeviceBlocked = BooleanPreference(
        sharedPreferences, KEY_DEVICE_BLOCKED, false
    )

    fun isBlocked(): Boolean {
        return isDeviceBlocked.get()
    }

    fun blockDevice() {
        return isDeviceBlocked.set(true)
    }

    fun unblockDevice() {
        return isDeviceBlocked.set(false)
    }
}
