package com.sylefen.mobile.feeds

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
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
 * The feed tests' common ground: the app's server on loopback (started before Robolectric creates
 * the app, whose onCreate already calls the API), a user logged in as the app's login stores it,
 * and a wait that runs the main looper until the screen shows what is expected.
 */
abstract class FeedsFixture {

    companion object {
        /**
         * One server for the whole class: users and posts added in one test are still there in the
         * next.
         */
        lateinit var server: ApiServerStandIn
        private var j8: J8StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServerStandIn()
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

    /** A server user stored as the logged user, as SessionRepository.setLoggedUser does. */
    fun logIn(name: String): String {
        val id = server.addUser(name)
        // The token the server holds for this user is stored with the logged user.
        val token = server.users[id]!!.get("token").asString
        PreferenceProvider(RuntimeEnvironment.getApplication(), Gson(), StringEncoder())
                .setLoggedUser(User(id = id, name = name, token = token))
        return id
    }

    /**
     * The default intent names only the class; setup takes the activity through create, start and
     * resume.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
            Robolectric.buildActivity(cls, intent).setup().get()

    /** Runs the main looper until [check] holds or a few seconds pass; returns whether it held. */
    fun waitFor(check: () -> Boolean): Boolean {
        // An 8 second cap, so a screen that never shows the text fails instead of hanging.
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            // The sleep gives background threads time to post their results before the next idle.
            Thread.sleep(30)
        }
        return false
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until [view] shows [text]; fails with what it shows instead. */
    fun assertShows(view: View, text: String) {
        if (!waitFor { texts(view).any { it.contains(text) } }) {
            // The message lists every text shown and every request made, to tell a missing
            // response from a screen that did not render it.
            throw AssertionError("\"$text\" not shown; shown: ${texts(view)}; requests: ${server.requestLog}")
        }
    }
}
