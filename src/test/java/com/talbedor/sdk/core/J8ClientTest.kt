/*
 * Robolectric tests of J8Client, each starting the SDK against the J8TestEnvironment server and
 * reading what reached it: events, profiles, batch counts and rejected requests. Events are queued
 * with sendEvent and sent by flush, and since sending is asynchronous, every check on the server
 * goes through waitFor. The tests cover which events are dropped, the session and user fields
 * added to sent events, clearing state on logout, keeping queued events with the user who made
 * them when identifyWithUser switches users, a malformed network operator, and the location
 * permission check.
 */
package com.talbedor.sdk.core

import android.Manifest
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.core.event.J8Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/**
 * The plain Application class replaces the manifest's own, so only J8TestEnvironment.start sets up
 * the SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J8ClientTest {

    @Test
    fun queuedEventsReachTheServerSignedInABatchWithTheUserProfile() {
        val server = J8TestEnvironment.start(RuntimeEnvironment.getApplication())
        J8Client.setPushToken("push-1")
        val sessionId = J8Client.getJ8SessionId()
        assertNotNull(sessionId)

        // Two events of an unknown type, one with a screen attribute, are queued alongside one
        // view_screen event; only the last may go out.
        J8Client.sendEvent(J8Event("not_an_event_type"))
        J8Client.sendEvent(J8Event("not_an_event_type").apply { addAttribute(J8Event.J8EventAttributeScreenName, "detail") })
        J8Client.sendEvent(J8Event(J8Event.J8EventTypeViewScreen).apply { addAttribute(J8Event.J8EventAttributeScreenName, "detail") })
        J8Client.flush()

        assertTrue(J8TestEnvironment.waitFor { server.events().any { it.optString("type") == "view_screen" } })
        val sent = server.events().first { it.optString("type") == "view_screen" }
        // "u1" is the user the environment starts with; the sent event carries that id, and its
        // attributes carry the screen and the session id read before sending.
        assertEquals("u1", sent.getString("user_id"))
        assertEquals("detail", sent.getJSONObject("attributes").getString("viewed_screen"))
        assertEquals(sessionId, sent.getJSONObject("attributes").getString("session_id"))
        assertTrue(server.events().any { it.optString("type") == "session_start" })
        // Unknown types are dropped even when they carry a screen attribute, and every event that
        // went out has a type.
        assertTrue(server.events().none { it.optString("type") == "not_an_event_type" })
        assertTrue(server.events().all { it.has("type") })
        assertEquals("u1", server.profiles().last().getString("id"))
        assertEquals(0, server.rejectedRequests())
    }

    @Test
    fun logOutClearsTheStoredUserAndPushToken() {
        val server = J8TestEnvironment.start(RuntimeEnvironment.getApplication())
        J8Client.flush()
        // Waiting for a first batch lets the start's own sending finish before logOut clears the
        // state.
        assertTrue(J8TestEnvironment.waitFor { server.batches() > 0 })

        J8Client.logOut(RuntimeEnvironment.getApplication())

        assertEquals(null, J8Client.j8Component().j8ClientContext().getUserId())
        assertEquals(null, J8Client.j8Component().j8SharedPreference().getPushToken())
    }

    @Test
    fun aNewUserFirstSendsThePreviousUsersEventsUnderTheirOwnProfile() {
        val server = J8TestEnvironment.start(RuntimeEnvironment.getApplication())
        J8Client.flush()
        assertTrue(J8TestEnvironment.waitFor { server.batches() > 0 })
        // The server learns the new user and token first, so identifying as u2 is accepted.
        server.registerUser("u2", "0011223344556677")

        J8Client.sendEvent(J8Event(J8Event.J8EventTypeSearch).apply { addAttribute(J8Event.J8EventAttributeContent, "before the switch") })
        J8Client.identifyWithUser(J8User("u2").apply { token = "0011223344556677" })

        val bySearch = { server.events().firstOrNull { it.optJSONObject("attributes")?.optString("content") == "before the switch" } }
        assertTrue(J8TestEnvironment.waitFor { bySearch() != null })
        // The search queued before the switch still goes out under u1, not u2.
        assertEquals("u1", bySearch()!!.getString("user_id"))
    }

    @Test
    fun aShortNetworkOperatorStillLetsEventsGoOut() {
        val app = RuntimeEnvironment.getApplication()
        // A network operator string starts with the three-digit country code; "31" has only two
        // digits, and both the event's env and the profile's first device then report mcc "0"
        // while events still go out.
        Shadows.shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkOperator("31")
        val server = J8TestEnvironment.start(app)

        J8Client.sendEvent(J8Event(J8Event.J8EventTypeSearch).apply { addAttribute(J8Event.J8EventAttributeContent, "short operator") })
        J8Client.flush()

        val sent = { server.events().firstOrNull { it.optJSONObject("attributes")?.optString("content") == "short operator" } }
        assertTrue(J8TestEnvironment.waitFor { sent() != null })
        assertEquals("0", sent()!!.getJSONObject("env").getString("mcc"))
        assertTrue(server.profiles().any { it.getJSONArray("devices").getJSONObject(0).optString("mcc") == "0" })
    }

    @Test
    fun locationIsAllowedWhenTheLocationPermissionIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // Granting fine location alone is enough for isAllowLocation to return true.
        assertTrue(J8RuntimePermission.isAllowLocation(app))
    }
}
