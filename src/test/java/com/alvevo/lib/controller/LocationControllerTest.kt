/*
 * Checks that building a LocationController discards a stored last-known location older than some
 * limit and keeps a recent one. A location eight days old is dropped. A location one day old
 * survives with its latitude unchanged. Construction alone runs the check, and the listener does
 * nothing.
 */
package com.alvevo.lib.controller

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.libs.preference.CorePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class LocationControllerTest {

    private val listener = object : LocationController.LocationListener {
        override fun onLocationFound(location: Location) {}
        override fun onNoLocationFound() {}
    }

    /**
     * The fix's time is set ageDays before now. For example, 8 gives a timestamp eight days old.
     */
    private fun stored(ageDays: Long) = Location("fused").apply {
        latitude = -6.2
        longitude = 106.8
        time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)
    }

    @Test
    fun aStoredLocationAWeekOldIsDropped_aRecentOneIsKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val preferences = CorePreferences(activity)

        preferences.lastKnownLocation = stored(ageDays = 8)
        // The new controller is discarded, since the check happens inside construction.
        LocationController(activity, activity.lifecycle, listener)
        assertNull(preferences.lastKnownLocation)

        preferences.lastKnownLocation = stored(ageDays = 1)
        LocationController(activity, activity.lifecycle, listener)
        // Doubles are compared within 1e-6.
        assertEquals(-6.2, preferences.lastKnownLocation!!.latitude, 1e-6)
    }
}
