package com.sylefen.mobile.screens

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.facebook.FacebookActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylefen.mobile.R
import com.sylefen.mobile.settings.AppServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** The web view in a view tree, such as the one of the Facebook SDK's login dialog. */
internal fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest : AppServerTest() {

    /** The Facebook SDK's own screen logs in (its web page redirecting with a token); the app logs in with it. */
    @Test
    fun facebookTokenLogsInWithTheAppsServer() {
        // the remote config server turns Facebook login on
        FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("login_facebook_enabled" to true))
        // the app came preinstalled with the system image
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.apply { flags = flags or ApplicationInfo.FLAG_SYSTEM }
        val login = Robolectric.buildActivity(ChhLoginActivity::class.java).setup().get()
        assertTrue(waitFor { login.findViewById<View>(R.id.facebookButton).isShown })
        login.findViewById<View>(R.id.facebookButton).performClick()
        var request: ShadowActivity.IntentForResult? = null
        assertTrue(waitFor { request = shadowOf(login).nextStartedActivityForResult; request != null })
        // The SDK's screen, started for the login screen's result, opens Facebook's login page in its web dialog
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, request!!.intent)
                .apply { shadowOf(get()).setCallingActivity(login.componentName) }.setup().get()
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != null })
        val page = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!

        // Facebook's page redirects with the token and the signed request naming the user
        val signedRequest = "sig." + Base64.encodeToString("""{"user_id":"4242"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "fbconnect://success#access_token=fb-token&expires_in=3600&signed_request=$signedRequest")
        shadowOf(login).receiveResult(request!!.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)

        assertTrue(waitFor { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(server.users.values.any { it.get("name").asString.startsWith("facebook-user-") })
        // the sign-up recorded the preinstall
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("shared-pref-is-pre-install", false))
    }
}
