/*
 * Checks where SplashActivity sends a blocked device, a share intent and a logged-in user.
 * StartFixture provides the servers for the class and the start, nextStarted and idleUntil
 * helpers. Each test starts the splash with an intent and reads the next activity it starts. The
 * logged-in case also starts MainActivity from that intent and checks the server's request log for
 * which feed was loaded.
 */
package com.sylefen.mobile.start

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.SplashActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity
import com.sylefen.mobile.activity.suspension.SuspensionActivity
import com.sylefen.mobile.start.StartFixture.idleUntil
import com.sylefen.mobile.start.StartFixture.nextStarted
import com.sylefen.mobile.start.StartFixture.server
import com.sylefen.mobile.start.StartFixture.start
import com.sylefen.mobile.util.DeviceContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Where SplashActivity sends each kind of start (the guest start is StartAppTest's). */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    companion object {
        /**
         * The servers start once for the class, before any test starts a screen.
         */
        @BeforeClass @JvmStatic fun startServers() = StartFixture.startServers()
        @AfterClass @JvmStatic fun stopServers() = StartFixture.stopServers()
    }

    @Test
    fun aBlockedDeviceSeesOnlyTheSuspensionScreenEvenWhenSharing() {
        // The block is stored in the app's default shared preferences before the splash starts.
        DeviceContext(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).blockDevice()

        // A share intent is used to show that the block takes priority over share routing.
        start(SplashActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/jpeg"))

        assertEquals(SuspensionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aSharedFileGoesToTheShareScreenWithItsTypeAndExtras() {
        // The MIME type and text extra must reach the share screen unchanged.
        start(SplashActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_TEXT, "look"))

        val next = nextStarted()!!
        assertEquals(ShareContentActivity::class.java.name, next.component!!.className)
        assertEquals("image/jpeg", next.type)
        assertEquals("look", next.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aLoggedUserGoesToTheMainScreenWhichLoadsTheFollowingFeed() {
        StartFixture.logInWithEmail("mail-of-marta")
        // Logging in may itself start activities, so they are cleared to leave only the splash's
        // start for nextStarted.
        shadowOfApp().clearNextStartedActivities()

        start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is started from the intent the splash fired, so any extras it carries reach
        // the main screen.
        val main = start(MainActivity::class.java, next)
        // The new user's following feed comes back empty; waited for, so no answer is left in flight.
        idleUntil("the following feed") { main.findViewById<View>(R.id.mainEmptyView).isShown }
        // Only the following feed may be requested, never the onboarding feed. The log's text is
        // the failure message.
        assertTrue(server.requestLog.contains("GET /api/feed/following"))
        assertTrue(server.requestLog.toString(), !server.requestLog.contains("GET /api/onboarding/feed"))
    }

    /**
     * This is the application's shadow, whose queue of started activities is cleared above.
     */
    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
}
