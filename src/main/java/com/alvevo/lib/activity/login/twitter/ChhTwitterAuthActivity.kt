/*
 * Runs Twitter OAuth sign-in inside a WebView and returns the resulting access key to the caller.
 * onCreate wires the WebView, observes two LiveData streams of the injected view model, then calls
 * getAuthorization, whose loadUrl result opens the authorization page. OAuthWebViewClient watches
 * redirects and passes an oauth_verifier value to getAccessToken. When the accessKey stream
 * succeeds, the screen finishes with RESULT_OK and EXTRA_ACCESS_KEY. Any error state, page error
 * or denial ends the screen without a key.
 */
package com.alvevo.lib.activity.login.twitter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alvevo.lib.R
import com.alvevo.lib.base.CoreTitleActivity
import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel

import dagger.android.AndroidInjection
import javax.inject.Inject
import app.logging.AppLogger

import kotlinx.android.synthetic.main.activity_twitter_login.*

class ChhTwitterAuthActivity : CoreTitleActivity() {

    companion object {

        const val EXTRA_TWITTER_API_PARAM = "extra-twitter-api-param"

        const val EXTRA_ACCESS_KEY = "extra-access-key"

        private const val TWITTER_OAUTH_VERIFIER_URI = "oauth_verifier="
        private const val TWITTER_OAUTH_VERIFIER = "oauth_verifier"
        private const val TWITTER_DENIED_URI = "denied="
    }

    @Inject
    lateinit var twitterViewModel: TwitterViewModel
    @Inject
    lateinit var twitterApiParam: TwitterRepository.TwitterApiParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view model is used below; the lateinit fields are unset until
        // then.
        AndroidInjection.inject(this)

        initActionBar(getString(R.string.title_twitter_login))
        setContentView(R.layout.activity_twitter_login)

        twitterWebView.webViewClient = OAuthWebViewClient()
        // Clears cached pages, including the disk cache, and history so an earlier sign-in page is
        // not shown again.
        twitterWebView.clearCache(true)
        twitterWebView.clearHistory()
        twitterWebView.settings.javaScriptEnabled = true
        twitterWebView.settings.javaScriptCanOpenWindowsAutomatically = true

        twitterViewModel.loadUrl.observe(this, Observer {
            // States other than LOADING and SUCCESS, including a null resource, hide the progress
            // bar and finish with the error toast. A SUCCESS with null data does nothing.
            when (it?.status) {
                ResourceState.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    it?.data?.let {
                        twitterWebView.loadUrl(it)
                    }
                }
                else -> {
                    progressBar.visibility = View.GONE
                    finishWithFailedResult()
                }
            }
        })

        twitterViewModel.accessKey.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    it?.data?.let {
                        val resultIntent = Intent()
                        resultIntent.putExtra(EXTRA_ACCESS_KEY, it)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
                else -> {
                    progressBar.visibility = View.GONE
                    finishWithFailedResult()
                }
            }
        })

        // Called after both observers are attached; it starts the flow that delivers the
        // authorization URL through loadUrl.
        twitterViewModel.getAuthorization()
    }

    private inner class OAuthWebViewClient : WebViewClient() {

        /**
         * Returning true keeps the WebView from loading the URL, while false lets it load
         * normally. Denial is checked first and finishes without a result, which Android reports
         * as RESULT_CANCELED. Example: a redirect to "...?oauth_token=a&oauth_verifier=b" passes
         * "b" to getAccessToken.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains(TWITTER_DENIED_URI)) {
                finish()
                return true
            }

            if (url.contains(TWITTER_OAUTH_VERIFIER_URI)) {
                val uri = Uri.parse(url)
                val oauthVerifier = uri.getQueryParameter(TWITTER_OAUTH_VERIFIER)
                twitterViewModel.getAccessToken(oauthVerifier!!)
                return true
            }

            return false
        }

        /**
         * Any page load error ends the whole sign-in with the general error toast.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            AppLogger.log("Page Error.")
            super.onReceivedError(view, errorCode, description, failingUrl)
            progressBar.visibility = View.GONE
            finishWithFailedResult()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            AppLogger.log("Page Finished: %s.", url)
            progressBar.visibility = View.GONE
        }
    }

    // Sets no result, so the caller receives RESULT_CANCELED.
    private fun finishWithFailedResult() {
        val toast = Toast.makeText(this, R.string.twitterauth_generalerror, Toast.LENGTH_SHORT)
        toast.show()
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }
}
