package com.sylefen.mobile.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.login.email.EmailLoginActivity
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.stub.J8StubServer
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The servers the app talks to from its start, and the steps the start and login tests share. */
object StartFixture {
    /**
     * This is set by startServers; reading it earlier throws.
     */
    lateinit var server: ApiServerStandIn
    private var j8: J8StubServer? = null

    // Before Robolectric creates the application, whose onCreate already calls both servers.
    fun startServers() {
        server = ApiServerStandIn()
        // The app reads its endpoint from this property, so it must be set before the application
        // is created.
        System.setProperty("sylefen.api.endpoint", server.endpoint)
        // Robolectric keeps static state between test classes, where a device starts a new process: the app's
        // Realm an earlier class filled is dropped, since that class's screens still follow its
        // changes, and their updates would run inside this app's writes (the login's among them).
        Realm.deleteRealm(RealmConfiguration.Builder().name("content.realm").build())
        // This is nullable so that stopServers still works if startup failed before reaching it.
        j8 = J8StubServer("YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET")
        System.setProperty("j8.baseUrl", j8!!.baseUrl())
    }

    /**
     * The properties are cleared so the next class's servers are the ones picked up.
     */
    fun stopServers() {
        server.close()
        j8?.close()
        System.clearProperty("sylefen.api.endpoint")
        System.clearProperty("j8.baseUrl")
    }

    /** Runs the main looper until [done] holds; Rx work and the server answer on other threads. */
    fun idleUntil(what: String, done: () -> Boolean) {
        // Each wait gives up after 8 seconds.
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            // Idling runs the main-thread tasks that other threads have posted so far.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The pause gives the background threads time to post their work.
            Thread.sleep(30)
        }
        // One last check after the deadline, so a condition met during the final pause still
        // passes. The message names what timed out.
        assertTrue("timed out waiting for $what", done())
    }

    /** The next activity the app started, from any screen or from the application. */
    fun nextStarted(): Intent? {
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // activity.
        var next: Intent? = null
        idleUntil("a started activity") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next
    }

    /**
     * setClass replaces any component on the intent. setup runs create, start and resume.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Logs in with email as a user does: the login screen opens the email screen, whose web page
     * redirects with the token; the login screen logs in with it and finishes. Returns the login screen.
     */
    fun logInWithEmail(token: String): ChhLoginActivity {
        val login = start(ChhLoginActivity::class.java)
        login.findViewById<View>(R.id.emailButton).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        val email = Robolectric.buildActivity(EmailLoginActivity::class.java, request.intent).setup().get()
        val webView = email.findViewById<WebView>(R.id.jsWebView)
        // The redirect carrying the token must be taken by the client (returns true); the server
        // builds the user from the token.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://sylefen.example/api/auth/done?token=$token"))
        // The email screen's result is delivered by hand, the way the platform would return it.
        shadowOf(login).receiveResult(request.intent, shadowOf(email).resultCode, shadowOf(email).resultIntent)
        idleUntil("the login screen to finish") { login.isFinishing }
        return login
    }

    /** The server's user created by the latest social login of that provider. */
    fun socialUser(provider: String): String =
        synchronized(server) { server.users.values.last { it.get("name").asString.startsWith("$provider-user-") }.get("id").asString }
}
