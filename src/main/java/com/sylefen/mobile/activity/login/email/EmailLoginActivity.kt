/*
 * Runs an email login page inside a WebView and turns how it ends into this activity's result.
 * onCreate clears cookies, sets up the toolbar, attaches a chrome client and an OAuth client to
 * the WebView, loads the welcome URL and then creates the progress dialog. The OAuth client checks
 * every navigation: a URL with a token query parameter finishes with success, and a load error
 * finishes as canceled with the error text. Page start and finish show and hide the progress
 * dialog. Activity and permission results are passed on to the chrome client so that requests made
 * from the page can complete.
 */
package com.sylefen.mobile.activity.login.email

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.alvevo.lib.activity.login.email.EmailActivityResult
import com.alvevo.lib.dialog.AppProgressDialog
import com.alvevo.lib.dialog.createProgressDialog
import com.alvevo.lib.util.UriUtil
import com.alvevo.lib.view.webview.JsWebview
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity

import timber.log.Timber

import kotlinx.android.synthetic.main.activity_email_login.*

class EmailLoginActivity : NewSylefenActivity() {

    // Created at the end of onCreate. WebView callbacks run later on the main thread, so it exists
    // before onPageStarted or onReceivedError use it.
    private lateinit var progressDialog: AppProgressDialog
    private lateinit var webChromeClientCompat: WebChromeClientCompat

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_email_login)

        // Clears cookies so that each login starts without a previous web session.
        CookieManager.getInstance().removeAllCookie()
        setupToolbar(toolbar)

        webChromeClientCompat = WebChromeClientCompat.create(this)

        jsWebView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Lets the page close the screen itself. This path finishes without setting a result.
            setListener(object : JsWebview.CloseListener {
                override fun onClose() = finish()
            })
            initBridge(this@EmailLoginActivity)
            webViewClient = OAuthWebViewClient()
            webChromeClient = webChromeClientCompat
        }

        val loginUrl = Uri.Builder()
            .scheme(getString(R.string.protocol))
            .authority(getString(R.string.host_name))
            .appendPath("api")
            .appendPath("auth")
            .appendPath("welcome")
            .build()
            .toString()
        jsWebView.loadUrl(loginUrl)

        progressDialog = createProgressDialog(this)
    }

    override fun onBackPressed() {
        // The result is set before super so it is recorded when the back press finishes the
        // activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webChromeClientCompat.deliverResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        webChromeClientCompat.deliverPermissionResult(requestCode, permissions, grantResults)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        titleTextView.text = getString(R.string.activity_title_email_login)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun finishWithSuccessfulResult(token: String) =
        EmailActivityResult.Sender.finishActivity(this, token)

    private fun finishWithFailedResult(error: String) =
        EmailActivityResult.Sender.finishWithCanceled(this, error)

    private inner class OAuthWebViewClient : WebViewClient() {

        // Example: for a URL ending in ?token=abc, the query map is {token=abc}.
        // finishWithSuccessfulResult("abc") runs, and returning true stops the WebView from
        // loading that URL. If the key has no value, or any other URL arrives, it returns false
        // and the WebView loads it normally. Only the key names are logged.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri: Uri = Uri.parse(url)
            val queryParams = UriUtil.getQueryMap(uri)
            Timber.d("Query keys: %s.", queryParams.keys)
            if (queryParams.containsKey(KEY_AUTH_TOKEN)) {
                queryParams[KEY_AUTH_TOKEN]?.let {
                    finishWithSuccessfulResult(it)
                    return true
                }
            }
            return false
        }

        // Any main load error ends the login. The dialog is dismissed first so it is not left
        // showing while the activity finishes with the error description.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Timber.d("Page Error.")
            super.onReceivedError(view, errorCode, description, failingUrl)
            progressDialog.dismiss()
            finishWithFailedResult(description)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("Page Started: %s.", url)
            // Each navigation starts a new page script context, so the bridge is injected again on
            // every page start.
            jsWebView.loadJavascriptBridge()
            // Skipped once finishing, for example right after a token URL has finished the
            // activity.
            if (!isFinishing) progressDialog.show()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Timber.d("Page Finished: %s.", url)
            // The divider is shown only when this finish dismisses a showing dialog.
            if (!isFinishing && progressDialog.isShowing()) {
                progressDialog.dismiss()
                toolbarDivider.visibility = View.VISIBLE
            }
        }

    }

    companion object {
        /**
         * Query parameter whose presence marks a completed login.
         */
        private const val KEY_AUTH_TOKEN = "token"
    }

}
