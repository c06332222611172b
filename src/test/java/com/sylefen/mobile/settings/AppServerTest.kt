package com.sylefen.mobile.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.stub.J8StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests of this area: the app's server (and the J8 server the app starts with) run on
 * loopback before Robolectric creates SylefenApplication; a user is logged in as the app's login
 * stores it (the server's user, token included, in PreferenceProvider).
 */
abstract class AppServerTest {

    companion object {
        /**
         * Set in startServers before any test of a subclass runs.
         */
        lateinit var server: ApiServerStandIn
        private var j8: J8StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = ApiServerStandIn()
            // Set before Robolectric creates the application, which reads these endpoints.
            System.setProperty("sylefen.api.endpoint", server.endpoint)
            j8 = J8StubServer("YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET")
            System.setProperty("j8.baseUrl", j8!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            server.close()
            j8?.close()
            // Cleared so a later test class can't reach the closed servers.
            System.clearProperty("sylefen.api.endpoint")
            System.clearProperty("j8.baseUrl")
        }
    }

    protected fun logIn(name: String): String {
        val id = server.addUser(name)
        // The app's own Gson, so the server's JSON maps onto User as in a real login.
        val gson = NetworkModule().provideGson()
        val user = gson.fromJson(server.users[id], User::class.java)
        PreferenceProvider(RuntimeEnvironment.getApplication(), gson, StringEncoder()).setLoggedUser(user)
        return id
    }

    /**
     * The intent must name its component. The caller's declared type fixes T; a mismatch fails at
     * the call site's cast.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> start(intent: Intent): T =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Runs the main looper until [done] holds or five seconds pass (work runs on io threads). */
    protected fun waitFor(done: () -> Boolean): Boolean {
        // 5000 ms deadline. The condition is checked after each idle, so finished work returns at
        // once; the 30 ms sleeps let io threads progress.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(30)
        }
        return false
    }

    /** The next activity [activity] starts, waiting for it as [waitFor] does. */
    protected fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next one.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }
}
