package com.sylefen.mobile.publish

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.stub.J8StubServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The servers the app talks to, a logged user as the app's login stores it, and a photo on the device. */
object PublishFixture {
    var server: ApiServerStandIn? = null
    private var j8: J8StubServer? = null

    fun start(): ApiServerStandIn {
        val started = ApiServerStandIn()
        server = started
        System.setProperty("sylefen.api.endpoint", started.endpoint)
        j8 = J8StubServer("YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET")
        System.setProperty("j8.baseUrl", j8!!.baseUrl())
        return started
    }

    /**
     * Closes both servers and clears both properties, the reverse of start().
     */
    fun stop() {
        server?.close()
        j8?.close()
        System.clearProperty("sylefen.api.endpoint")
        System.clearProperty("j8.baseUrl")
    }

    /** Stores the server's user the way the app's login does (the user of the `user` response in preferences). */
    fun login(name: String): String {
        val id = server!!.addUser(name)
        // Parsed with the app's own Gson so field names map onto User exactly as a real login
        // response would.
        val gson = NetworkModule().provideGson()
        val user = gson.fromJson(server!!.users[id], User::class.java)
        PreferenceProvider(RuntimeEnvironment.getApplication(), gson, StringEncoder()).setLoggedUser(user)
        return id
    }

    /** A real 64x48 PNG in the app's files, as the camera or the gallery leaves it. */
    fun photo(name: String = "photo.png"): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        // 64x48 matches the PhotoCropInfo widths and heights the tests pass (64f, 48f).
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    /** Whether a shown TextView under the view holds the text (what the user sees). */
    fun shows(view: View, text: String): Boolean = when {
        // Checked before recursing, so text under a hidden parent never counts as shown.
        view.visibility != View.VISIBLE -> false
        view is TextView -> view.text.toString() == text
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** Runs the main looper until the condition holds (background work runs on its own threads). */
    fun waitUntil(seconds: Int = 20, what: String = "condition", condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            // Delivers main-thread posts (LiveData, callbacks) that background threads queued; the
            // sleep gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // One last check after the deadline, so a condition that came true during the final sleep
        // still passes; the message names what was awaited.
        assertTrue("timed out waiting for $what", condition())
    }
}
