/*
 * Builds ApiClient from NetworkModule's providers together with the app's real request and error
 * interceptors, then calls getMe against StartFixture's server. The tests check that a logged-in
 * user's credentials arrive, and what each error status makes ApiErrorInterceptor do: a 401 blocks
 * the device and opens the suspension screen, a 403 forces a logout to the login screen, and a 450
 * opens the registration confirmation. The servers are shared by the whole class, so the blocking
 * and confirmation rules a test adds are cleared after it.
 */
package com.sylefen.mobile.start

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.activity.IntentFactoryImpl
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity
import com.sylefen.mobile.activity.suspension.SuspensionActivity
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.ApiException
import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor
import com.sylefen.mobile.start.StartFixture.idleUntil
import com.sylefen.mobile.start.StartFixture.nextStarted
import com.sylefen.mobile.start.StartFixture.server
import com.sylefen.mobile.start.StartFixture.socialUser
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.DeviceContext
import com.sylefen.mobile.util.StringEncoder
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The REST client as NetworkModule wires it: its request headers, and what each error status makes the app do. */
@RunWith(RobolectricTestRunner::class)
class ApiClientErrorTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = StartFixture.startServers()
        @AfterClass @JvmStatic fun stopServers() = StartFixture.stopServers()
    }

    @After
    fun forgetServerRules() {
        // Without this, a device blocked or a user left unconfirmed in one test would affect every
        // test after it.
        server.blockedDevices.clear()
        server.unconfirmedUsers.clear()
    }

    private val app = RuntimeEnvironment.getApplication() as SylefenApplication
    /**
     * The same DeviceContext is passed to ApiErrorInterceptor, so the test can read the blocked
     * state the interceptor writes.
     */
    private val deviceContext = DeviceContext(PreferenceManager.getDefaultSharedPreferences(app))

    private fun apiClient(): ApiClient {
        val module = NetworkModule()
        val gson = module.provideGson()
        val preferences = PreferenceProvider(app, gson, StringEncoder())
        val endpoint = module.provideEndpoint()
        // This is the same ANDROID_ID the 401 test puts on the server's block list.
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // The client is built anew for each call, so it picks up whatever user is stored at that
        // moment.
        val http = module.provideOkHttpClient(
            ApiRequestInterceptor(app, preferences, endpoint, deviceId),
            ApiErrorInterceptor(app, deviceContext, preferences, gson, IntentFactoryImpl(), app.loginDetectionViewModel),
            module.provideHttpLoggingInterceptor())
        return module.provideApiClient(module.provideRetrofit(endpoint, gson, http))
    }

    private fun loggedUser(): String {
        StartFixture.logInWithEmail("mail-of-eva")
        // Logging in starts activities of its own. Clearing them leaves nextStarted() to return
        // only what the interceptor starts afterwards.
        shadowOf(app).clearNextStartedActivities()
        return socialUser("email")
    }

    @Test
    fun theLoggedUsersCredentialsReachTheServer() {
        val id = loggedUser()

        assertEquals(id, apiClient().getMe().blockingGet().user!!.id)
    }

    @Test
    fun a401BlocksTheDeviceAndOpensTheSuspensionScreen() {
        server.blockedDevices.add(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID))

        // await() only blocks until the call ends; the error itself is not checked here, only what
        // the interceptor did.
        apiClient().getMe().test().await()

        assertTrue(deviceContext.isBlocked())
        assertEquals(SuspensionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun a403ForALoggedUserGoesBackToLoginAsAForcedLogout() {
        val id = loggedUser()
        // The server's request threads read users concurrently, so the token is changed under the
        // server's lock. The client's stored token then no longer matches, and the server answers
        // 403.
        synchronized(server) { server.users[id]!!.addProperty("token", "changed-elsewhere") }

        apiClient().getMe().test().await()

        // A resumed screen may also open the plain login for the same 403; the forced logout is the interceptor's.
        val started = mutableListOf<Intent>()
        idleUntil("the forced logout") {
            // Each poll drains every newly started intent into the list, because other screens'
            // intents may be queued ahead of the forced-logout one.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            started.any { it.component!!.className == ChhLoginActivity::class.java.name &&
                it.getBooleanExtra(ChhLoginActivity.EXTRA_FORCED_LOGOUT, false) }
        }
    }

    @Test
    fun a450OpensTheRegistrationConfirmationAtTheServersLink() {
        server.unconfirmedUsers.add(loggedUser())

        val call = apiClient().getMe().test().await()

        // The caller still gets the 450 with the server's error message.
        assertEquals("Registration not confirmed", (call.errors().single() as ApiException).errorResponse.errorMessage)
        val next = nextStarted()!!
        assertEquals(ConfirmRegistrationActivity::class.java.name, next.component!!.className)
        // The link is the endpoint without its trailing "api/" plus "confirm-registration", so
        // ".../api/" becomes ".../confirm-registration".
        assertEquals(server.endpoint.removeSuffix("api/") + "confirm-registration",
            next.getStringExtra("com.sylefen.mobile.activity.webview.extra_web_link"))
    }
}
