/*
 * Runs Instagram's token-in-fragment OAuth login inside a WebView and hands the access token back
 * as the activity result. If the launching intent already carries a token, it creates a session
 * and finishes at once, with no UI. Otherwise it clears cookies and cache and loads the authorize
 * URL. OAuthWebViewClient then checks every navigation for the redirect URL whose fragment holds
 * access_token. A match creates the session and finishes with success, while a load error finishes
 * canceled with the error text. Page start and finish events drive the progress dialog and an
 * idling-resource counter.
 */
package com.sylefen.mobile.activity.login.instagram

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.sns.instagram.InstagramSessionManager
import com.sylefen.mobile.R
import com.sylefen.mobile.util.SylefenIdlingResource
import timber.log.Timber
import java.net.URL
import java.net.URLEncoder

class InstagramAuthActivity : AppCompatActivity() {

    companion object {
        private const val INSTAGRAM_CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID"

        private const val INSTAGRAM_REDIRECT_URL = "http://social-login.example/social/auth?hauth.done=Instagram"
        /**
         * Built once. The redirect is URL-encoded as a query value, and response_type=token asks
         * for the token in the redirect's fragment rather than its query string.
         */
        private val INSTAGRAM_AUTH_URL = "https://api.instagram.com/oauth/authorize/?" +
                "client_id=$INSTAGRAM_CLIENT_ID" +
                "&redirect_uri=${URLEncoder.encode(INSTAGRAM_REDIRECT_URL, "UTF-8")}" +
                "&response_type=token"

        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val EXTRA_INSTAGRAM_ACCESS_TOKEN = "extra-instagram-access-token"
    }

    private lateinit var progressDialog: AppProgressDialog
    private lateinit var sessionManager: InstagramSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate and setContentView, so the window is fullscreen before any
        // content is attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)

        sessionManager = InstagramSessionManager(this@InstagramAuthActivity)

        // On this early-return path, layout and WebView setup are skipped and the lateinit
        // progressDialog is never assigned.
        val existingAccessToken = accessToken
        if (existingAccessToken != null) {
            sessionManager.createSession(existingAccessToken)
            finishWithSuccessfulResult(existingAccessToken)
            return
        }

        setContentView(R.layout.activity_instagram_auth)

        setupToolbar(findViewById(R.id.toolbar))

        // Starts the WebView without cookies left from an earlier login.
        CookieManager.getInstance().removeAllCookie()

        // Incremented once here. onPageFinished decrements only while the resource reports not
        // idle, so later page loads in the same flow do not decrement again.
        SylefenIdlingResource.increment()

        val webView: WebView = findViewById(R.id.webView)

        // WebView related.
        with(webView) {
            clearCache(true)
            clearHistory()
            reload()
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Assigned before loadUrl so the very first navigation already passes through the
            // interceptor.
            webViewClient = OAuthWebViewClient()
            with(settings) {
                setJavaScriptEnabled(true)
                domStorageEnabled = true
            }

            loadUrl(INSTAGRAM_AUTH_URL)
        }

    // ProgressDialog which is shown till the page is loading.
        progressDialog = createProgressDialog(this@InstagramAuthActivity)
    }

    private fun finishWithSuccessfulResult(accessToken: String) {
        InstagramActivityResult.Sender.finishActivity(this, accessToken)
    }

    private fun finishWithFailedResult(errorMessage: String) {
        InstagramActivityResult.Sender.finishWithCanceled(this, errorMessage)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        findViewById<TextView>(R.id.titleTextView).setText(R.string.instagram_medium_login_title_lib)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Null when the extra is absent. getStringExtra also yields null if the extra exists but is
     * not a String.
     */
    private val accessToken: String?
        get() {
            return if (intent.hasExtra(EXTRA_INSTAGRAM_ACCESS_TOKEN)) {
                intent.getStringExtra(EXTRA_INSTAGRAM_ACCESS_TOKEN)
            }
            else {
                null
            }
        }

    // WebViewClient that intercepts loading urls and page loading events.
    inner class OAuthWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val redirectedUrlToIntercept = URL(INSTAGRAM_REDIRECT_URL)
            val intercepted = Uri.parse(url)

            // extract the token if it exists (as fragment part)
            if (parseUrlFragment(intercepted.fragment)[ACCESS_TOKEN_KEY] != null
                    && redirectedUrlToIntercept.protocol.equals(intercepted.scheme, ignoreCase = true)
                    && redirectedUrlToIntercept.host.equals(intercepted.host, ignoreCase = true)
                    && redirectedUrlToIntercept.port == intercepted.port
                    && redirectedUrlToIntercept.path == intercepted.path) {
                val accessToken = parseUrlFragment(intercepted.fragment)[ACCESS_TOKEN_KEY]!!
                sessionManager.createSession(accessToken)

                finishWithSuccessfulResult(accessToken)

                if (progressDialog.isShowing()) progressDialog.dismiss()

                return true // do not load a (non existent) page
            }

            return false
        }

        /**
         * "a=1&b=2" becomes {a=1, b=2}. Pieces without exactly one "=", such as "flag" or "x=y=z",
         * are dropped. Values are not URL-decoded, a repeated key keeps its last value, and a null
         * fragment gives an empty map.
         */
        private fun parseUrlFragment(rawFragment: String?): HashMap<String, String> {
            val result = HashMap<String, String>()

            rawFragment?.split("&")?.forEach {
                val pair = it.split("=")
                if (pair.size == 2) {
                    result[pair[0]] = pair[1]
                }
            }

            return result
        }

        /**
         * Any error reported here ends the flow with a canceled result carrying the WebView's
         * description text.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Timber.d("Page Error.")
            super.onReceivedError(view, errorCode, description, failingUrl)
            progressDialog.dismiss()
            finishWithFailedResult(description)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Skips showing the dialog once the activity is finishing, for example after the
            // redirect was intercepted.
            if (!isFinishing) progressDialog.show()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Timber.d("Page Finished: %s.", url)
            if (!isFinishing) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss()
                }
            }
            if (!SylefenIdlingResource.idlingResource.isIdleNow())
                SylefenIdlingResource.decrement()
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
