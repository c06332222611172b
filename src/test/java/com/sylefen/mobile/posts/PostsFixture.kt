/*
 * Base for the post-screen tests. Its companion starts the API server and a J8 stub server once
 * per test class and publishes their addresses as system properties before Robolectric creates the
 * app, then clears them after the class. Within a test it can serve media bytes from extra
 * loopback HTTP servers, which are stopped after each test. It also logs a user in or out through
 * PreferenceProvider, starts activities, and polls the main looper until a condition holds,
 * failing with the last requests the server saw.
 */
package com.sylefen.mobile.posts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.stub.J8StubServer
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.apache.commons.codec.digest.DigestUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app against the server stand-in: started before Robolectric creates the app (as StartAppTest). */
abstract class PostsFixture {

    companion object {
        /**
         * Set in startServer before any test of the class runs. Reading it earlier throws.
         */
        lateinit var server: ApiServerStandIn
        private var j8: J8StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServerStandIn()
            // The property is set before the app is created, because the app calls the API in its
            // onCreate.
            System.setProperty("sylefen.api.endpoint", server.endpoint)
            j8 = J8StubServer("YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET")
            System.setProperty("j8.baseUrl", j8!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            j8?.close()
            System.clearProperty("sylefen.api.endpoint")
            System.clearProperty("j8.baseUrl")
        }
    }

    /**
     * Holds one server per serveMedia call, all stopped after each test.
     */
    private val mediaServers = mutableListOf<HttpServer>()

    @After
    fun stopMedia() = mediaServers.forEach { it.stop(0) }

    /** Serves [bytes] as the post's media, with the md5 the server gives (the file's own unless told). */
    fun serveMedia(post: String, type: String, bytes: ByteArray, md5: String = DigestUtils.md5Hex(bytes)) {
        // Port 0 lets the system pick a free port, which is read back from media.address.
        val media = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
        // Every path gets the same bytes, with their length sent up front.
        media.createContext("/") { it.sendResponseHeaders(200, bytes.size.toLong()); it.responseBody.use { out -> out.write(bytes) } }
        mediaServers += media
        val url = "http://127.0.0.1:${media.address.port}/$post." + if (type == "video") "mp4" else "jpg"
        server.posts[post]!!.apply {
            addProperty("type", type)
            // By default the md5 is the bytes' own hex, and a caller can pass another value to
            // make the two disagree.
            addProperty("md5", md5)
            // Video posts get the URL under video.file, and other posts get it as image.
            if (type == "video") add("video", JsonObject().apply { addProperty("file", url) }) else addProperty("image", url)
        }
    }

    /** Stores the server's user as SessionRepository.setLoggedUser does after the app's login. */
    fun logIn(userId: String) {
        // The server's user JSON is parsed with the app's own Gson from NetworkModule, so field
        // names map as they do in the app.
        val user = gson.fromJson(server.users[userId], User::class.java)
        preferences().setLoggedUser(user)
        // The J8 token is stored from the same user's userToken.
        preferences().setJ8Token(user.userToken)
    }

    /** Forgets the user as the app's logout does (PreferenceProvider.clearLoggedUser). */
    fun logOut() = preferences().clearLoggedUser()

    private val gson = NetworkModule().provideGson()

    private fun preferences() = PreferenceProvider(RuntimeEnvironment.getApplication(), gson, StringEncoder())

    /**
     * setClass changes the intent passed in, so an intent from nextStarted is started as the given
     * class in this app.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Runs the main looper (its clock too, for the screens' debounces and delays) until the
     * condition holds; Rx work finishes on io threads.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        while (true) {
            // idleFor moves the looper clock 30 ms each round, so delayed posts and debounces
            // fire, which idle() alone would not do.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            if (condition()) return
            // The condition is checked before the deadline, so a condition that becomes true in
            // the last round still passes. The failure lists the last 8 requests.
            if (System.currentTimeMillis() > deadline) fail("Timed out waiting for: $what; the server last saw ${server.requestLog.takeLast(8)}")
            // The sleep gives the io threads real time to finish.
            Thread.sleep(30)
        }
    }

    /**
     * The whole window is searched, and a substring match is enough.
     */
    fun shown(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    fun texts(view: View): List<String> = when {
        // Hidden or gone subtrees are skipped, and a TextView adds its text only when it is not
        // blank.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun waitForShown(activity: Activity, text: String) =
        waitFor("'$text' on ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}") { shown(activity, text) }

    /** The next screen the activity started, waited for. */
    fun nextStarted(activity: Activity): Intent {
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept and
        // returned.
        var next: Intent? = null
        waitFor("a screen started from ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // idle runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
