/*
 * These tests check the deep-link dispatcher with its profile and post handlers, and the app's
 * link routing as a device sends links. The dispatcher gets an IntentFactory built as a dynamic
 * proxy, so each screen intent it creates is a marker intent the test can recognise. The last test
 * runs in the full test application, resolves VIEW links through the package manager and starts
 * the matched screen.
 */
package com.sylefen.mobile.screens

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.TestSylefenApplication
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.libs.deeplink.DeepLink
import com.sylefen.mobile.libs.deeplink.DeepLinkPost
import com.sylefen.mobile.libs.deeplink.DeepLinkProfile
import com.sylefen.mobile.settings.AppServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest : AppServerTest() {

    /**
     * The application context, used for both handlers and for the package-manager queries.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Answers the two screens deep links open; any other screen is a test failure. */
    private val intentFactory = Proxy.newProxyInstance(IntentFactory::class.java.classLoader, arrayOf(IntentFactory::class.java)) { _, method, args ->
        when (method.name) {
            "startFromMainScreen" -> Intent("main")
            "createDetailScreen" -> Intent("detail").putExtra("post", args[1] as String?)
            else -> throw AssertionError("unexpected screen ${method.name}")
        }
    } as IntentFactory

    /**
     * Both handlers share the proxy factory, so every intent they start is one of the two marker
     * intents.
     */
    private val dispatcher = DeepLink.Dispatcher(setOf(DeepLinkProfile(context, intentFactory), DeepLinkPost(context, intentFactory)))

    /**
     * The activity is only built, not created; the dispatcher reads the link from its intent.
     */
    private fun activityFor(uri: String): Activity =
            Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).get()

    @Test
    fun postLinkOpensMainThenThePostMarkedAsDeepLink() {
        val activity = activityFor("sylefen://p/42")
        var handled: Uri? = null

        // handle returns true when a handler took the link, and the callback receives the handled
        // URI.
        assertTrue(dispatcher.handle(activity) { handled = it })

        val shadow = shadowOf(activity)
        // the stack is read from its top: the post, then the main screen under it
        val detail = shadow.nextStartedActivity
        // Taken second, so the main screen was started before the post.
        val main = shadow.nextStartedActivity
        assertEquals("main", main.action)
        assertEquals("detail", detail.action)
        assertEquals("42", detail.getStringExtra("post"))
        // The post screen is flagged as opened from a deep link.
        assertTrue(detail.getBooleanExtra(DeepLink.IS_DEEP_LINK, false))
        assertEquals(Uri.parse("sylefen://p/42"), handled)
    }

    @Test
    fun linkOfAnotherSchemeIsLeftAlone() {
        val activity = activityFor("https://p/42")

        // Nothing handles an https link here, so handle returns false and no screen is started.
        assertFalse(dispatcher.handle(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** As a device sends a link: a VIEW intent resolved through the package manager, then started. */
    @Test
    @Config(application = TestSylefenApplication::class)
    fun appAndSiteLinksOpenTheirScreenThroughTheSplash() {
        logIn("ana")
        // Each activity that matches a browsable VIEW intent for the link becomes an explicit
        // intent for that activity.
        fun resolve(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).let { view ->
            context.packageManager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY).map { Intent(view).setClassName(context, it.activityInfo.name) }
        }
        // A link to a foreign host matches no activity of the app.
        assertTrue(resolve("https://elsewhere.example/p/42").isEmpty())

        mapOf("sylefen://p/42" to DetailActivity::class.java, "https://sylefen.com/about" to MainActivity::class.java).forEach { (link, screen) ->
            val opened = nextStarted(start(resolve(link).single()))!!
            assertEquals(screen.name, opened.component!!.className)
            // The screen receives the original link under DeepLink.URI.
            assertEquals(Uri.parse(link), opened.getParcelableExtra<Uri>(DeepLink.URI))
        }
    }
}
