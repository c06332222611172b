/*
 * Robolectric tests of the app's login and registration screens, all sharing the servers that
 * StartFixture starts once for the class. Each test builds a screen with the fixture's start or
 * with Robolectric, clicks or calls into it, and moves started-for-result intents and their
 * results between screens by hand through the activity shadows. Asynchronous work is awaited with
 * the fixture's idleUntil, which idles until a condition holds. Outcomes are read back from the
 * fixture's server records, from the user the app persisted in its preferences, and from the
 * screens' result codes and finishing state.
 */
package com.sylefen.mobile.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.alvevo.lib.presentation.DialogErrorMessage
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.view.webview.WebViewJavascriptBridge
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity
import com.sylefen.mobile.activity.login.email.EmailLoginActivity
import com.sylefen.mobile.activity.login.instagram.InstagramAuthActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.start.StartFixture.idleUntil
import com.sylefen.mobile.start.StartFixture.nextStarted
import com.sylefen.mobile.start.StartFixture.server
import com.sylefen.mobile.start.StartFixture.socialUser
import com.sylefen.mobile.start.StartFixture.start
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** Logging in with email and Instagram and confirming the registration, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = StartFixture.startServers()
        @AfterClass @JvmStatic fun stopServers() = StartFixture.stopServers()
    }

    /**
     * A new PreferenceProvider is built on each call, with the Gson and string encoder the app's
     * modules use, so it reads back what the login code persisted; the result is nullable, and
     * callers' !! fails the test when nothing was stored.
     */
    private fun storedUser() = PreferenceProvider(RuntimeEnvironment.getApplication(), NetworkModule().provideGson(), StringEncoder()).getLoggedUser()

    @Test
    fun emailLoginStoresTheServersUserAndItsCredentials() {
        val login = StartFixture.logInWithEmail("mail-of-ana")

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val id = socialUser("email")
        assertEquals(id, storedUser()!!.id)
        // The stored token has to equal the one the server holds for that user, so a login that
        // kept any other token fails here.
        assertEquals(server.users[id]!!.get("token").asString, storedUser()!!.token)
        // The session start gave J8 the token from the app's server: the J8 server knows the user and the profile tab shows the wallet.
        val profile = start(MainActivity::class.java).adapter.getRegisteredFragment(MainActivity.TAB_PROFILE)!!.view!!
        // The balance view is looked up with ?. because the profile tab may not have built it yet;
        // idleUntil keeps idling until it reads "0", the label naming what is awaited.
        idleUntil("the wallet") { profile.findViewById<TextView>(com.talbedor.sdk.R.id.jet_8_balance_text_view)?.text == "0" }
    }

    @Test
    fun anAlertOfTheEmailPageAnsweredWithOkIsOnlyConfirmed() {
        val login = start(ChhLoginActivity::class.java)
        login.findViewById<View>(R.id.emailButton).performClick()
        val email = Robolectric.buildActivity(EmailLoginActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        val webView = email.findViewById<WebView>(R.id.jsWebView)
        val answers = mutableListOf<Boolean>()
        // The receiver records each answer the alert gets, so a list of exactly one true means the
        // dialog confirmed the alert once and nothing else answered it.
        val alert = JsResult(JsResult.ResultReceiver { answers.add(it.result) })

        // True from onJsAlert means the chrome client handles the alert itself, showing its own
        // MaterialDialog, which the next line finds as the latest dialog.
        assertTrue(shadowOf(webView).webChromeClient.onJsAlert(webView, shadowOf(webView).lastLoadedUrl, "Check your inbox", alert))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The button's click is handled through posted work, so the main looper is idled before
        // the recorded answers are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), answers)
        assertFalse(shadowOf(alert).wasCancelled())
    }

    @Test
    fun aShownLoginErrorDialogIsClosedWhenTheNextLoginStarts() {
        val login = start(ChhLoginActivity::class.java)
        // Setting the LiveData value on the main thread runs the activity's observer at once; an
        // error resource makes it show the dialog that is captured next.
        login.loginViewModel.loginResponseLiveData.value = Resource.error(DialogErrorMessage(R.string.app_name,
                R.string.facebook_permission_login_rationale, intArg = arrayOf(R.string.app_name)))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // A loading resource for the next attempt must dismiss that same dialog object, not just
        // show another one over it.
        login.loginViewModel.loginResponseLiveData.value = Resource.loading()

        assertFalse(dialog.isShowing)
    }

    @Test
    fun instagramLoginTakesTheTokenOnlyFromItsRedirect() {
        val login = start(ChhLoginActivity::class.java)
        login.findViewById<View>(R.id.instagramButton).performClick()
        // Reading the next started-for-result intent consumes it; the same intent builds the
        // Instagram screen and later carries its result back.
        val request = shadowOf(login).nextStartedActivityForResult
        val instagram = Robolectric.buildActivity(InstagramAuthActivity::class.java, request.intent).setup().get()
        val webView = instagram.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://api.instagram.com/oauth/authorize/"))

        // A redirect to any other host is not intercepted even though it carries an access_token
        // fragment, so that token never reaches the login.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://elsewhere.example/social/auth#access_token=stolen"))
        // Only the redirect to the social-login path with hauth.done=Instagram is intercepted;
        // taking its fragment token sets the Instagram screen's result used below.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://social-login.example/social/auth?hauth.done=Instagram#access_token=ig-token"))
        // Robolectric does not deliver results between activities, so the Instagram screen's
        // result code and intent are handed to the login screen manually.
        shadowOf(login).receiveResult(request.intent, shadowOf(instagram).resultCode, shadowOf(instagram).resultIntent)
        idleUntil("the login screen to finish") { login.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(socialUser("instagram"), storedUser()!!.id)
    }

    @Test
    fun confirmingTheRegistrationShowsThePageAndItsCloseOpensTheMainScreen() {
        val link = server.endpoint + "confirm-registration"
        // The screen is started through the application; nextStarted picks up that intent so the
        // test builds the screen exactly as it was asked to start.
        ConfirmRegistrationActivity.startRestartIntent(RuntimeEnvironment.getApplication(), link)
        val screen = start(ConfirmRegistrationActivity::class.java, nextStarted()!!)
        val webView = screen.findViewById<WebView>(R.id.jsWebView)
        idleUntil("the page to load") { shadowOf(webView).lastLoadedUrl == link }
        // The page stays hidden while it loads.
        assertEquals(View.GONE, webView.visibility)

        // Robolectric's WebView runs no pages, so the client's page-finished callback is called
        // directly to make the page visible.
        shadowOf(webView).webViewClient.onPageFinished(webView, link)
        idleUntil("the page to show") { webView.visibility == View.VISIBLE }
        (shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeInterface") as WebViewJavascriptBridge)
            .send("""{"handlerName":"close"}""")

        // The bridge message naming the close handler must start MainActivity and finish this
        // screen.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPickedPhotoTheEmailPageCannotReadIsAnsweredEmpty() {
        val app = RuntimeEnvironment.getApplication()
        // The device's document picker, which the page's file input opens.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        // Robolectric's package manager resolves no activities by default, so a picker with an
        // OPEN_DOCUMENT filter for openable documents of any type is registered for the chooser to
        // resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        val email = start(EmailLoginActivity::class.java)
        val webView = email.findViewById<WebView>(R.id.jsWebView)
        // The page asks for images only; its createIntent gives GET_CONTENT, yet the started
        // intent is checked to be OPEN_DOCUMENT, so the screen does not start the params' intent
        // as is.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        var answer: Array<Uri>? = null
        // Returning true means the client takes the callback and must answer it once the picker
        // returns.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, params))
        val pick = shadowOf(email).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)

        // The picked photo was removed before the app could read it.
        val gone = File(Files.createTempDirectory("DCIM").toFile(), "IMG_0003.jpg")
        // The URI names a file never created in a fresh temporary folder, so reading it fails.
        shadowOf(email).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))
        // The unreadable pick is answered with a single Uri.EMPTY, neither null nor the picked
        // URI, and the email screen stays open.
        assertArrayEquals(arrayOf(Uri.EMPTY), answer)
        assertFalse(email.isFinishing)
    }
}
