package com.sylefen.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.model.post.Post
import io.realm.Realm
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.stub.J8StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way Android does: the manifest's application (SylefenApplication) is created
 * by Robolectric, then the launcher activity is started from the launcher intent; every activity
 * it starts is followed until none starts another. Prints the screen reached and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    companion object {
        private const val FEED_TEXT = "Sunset over the harbour"
        private var server: ApiServerStandIn? = null
        private var j8: J8StubServer? = null

        // Runs before Robolectric creates the application, whose onCreate already calls the API.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val started = ApiServerStandIn()
            // One user with one post, so both the feed text and the single post's image can be
            // checked.
            started.addPost(started.addUser("marta"), FEED_TEXT)
            server = started
            // Points the app at this server; the property is cleared after the class so later
            // classes set their own.
            System.setProperty("sylefen.api.endpoint", started.endpoint)
            // SylefenApplication.onCreate initializes the J8 SDK with these credentials.
            j8 = J8StubServer("YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET")
            System.setProperty("j8.baseUrl", j8!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.close()
            j8?.close()
            System.clearProperty("sylefen.api.endpoint")
            System.clearProperty("j8.baseUrl")
        }
    }

    @Test
    fun startsAtTheMainScreenWithTheServerFeed() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SylefenApplication)

        // The same launch intent the launcher uses; !! fails if the manifest declares no launcher
        // activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launcher)
        // Follows each started activity in turn and ends on the first that starts no other within
        // the wait.
        while (true) {
            val next = nextStarted(activity) ?: break
            activity = start(next)
        }

        val texts = visibleTexts(activity.window.decorView)
        println("Reached screen: ${activity.javaClass.name}")
        texts.forEach { println("  $it") }

        assertEquals(MainActivity::class.java, activity.javaClass)
        assertTrue(texts.toString(), texts.any { it.contains(FEED_TEXT) })
        // single() requires exactly the one post added above; the feed's copy in Realm must carry
        // its image.
        val image = server!!.posts.values.single()["image"].asString
        assertTrue(Realm.getDefaultInstance().use { r -> r.where(Post::class.java).findAll().any { it.image == image } })
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    // Background work (Rx io threads, the stand-in server) finishes on its own threads; the main
    // looper is run until the activity starts another one or a few seconds pass.
    private fun nextStarted(activity: Activity): Intent? {
        // A 5000 ms cap, so a screen that never moves on ends the loop instead of hanging the
        // test.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing) Thread.sleep(20) else Thread.sleep(50)
        }
        return null
    }

    /**
     * Only VISIBLE views count; a hidden parent hides all its children, and blank texts are
     * dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
