/*
 * Shows a WebViewItem in an in-app WebView whose client comes from the injected view model, or
 * hands the URL to an external app when one can open it. startActivity puts the item into the
 * intent under "web-view-item". onCreate injects, configures the WebView, then observes the view
 * model's resource. LOADING sets the title, starts loading the URL and keeps the spinner visible.
 * SUCCESS hides the spinner and shows the WebView. Any other status, including null, keeps the
 * spinner showing and the WebView hidden.
 */
package com.alvevo.lib.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.alvevo.lib.R
import com.alvevo.lib.base.CoreTitleActivity
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel
import com.alvevo.lib.util.ActivityUtil

import dagger.android.AndroidInjection
import javax.inject.Inject

class ChhWebViewActivity : CoreTitleActivity() {

    /**
     * Set only by AndroidInjection.inject in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: WebViewItemViewModel

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, webViewItem: WebViewItem) {
            val intent = Intent(activity, ChhWebViewActivity::class.java).apply {
                putExtra("web-view-item", webViewItem)
            }
            ActivityUtil.transitionRightToLeft(activity, intent)
        }

        /**
         * Opens the URL in a browser, or in ChhWebViewActivity if no activity can handle it.
         */
        @JvmStatic
        fun startBrowserIfNotActivity(activity: Activity, webViewItem: WebViewItem) {
            val uri = Uri.parse(webViewItem.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI,
            // so the in-app screen is the fallback.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                startActivity(activity, webViewItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first viewModel access below, otherwise the lateinit property is
        // still unset.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_webview_lib)

        val webView = findViewById<WebView>(R.id.webView)
        webView.webViewClient = viewModel.webViewClient
        // Clears the cache (disk files included, because the argument is true) and the history, so
        // nothing cached or recorded earlier is reused.
        webView.clearCache(true)
        webView.clearHistory()
        val webSettings = webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        viewModel.webViewItemResource.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceState.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                }
                ResourceState.LOADING -> {
                    // When data is null, the title and the URL load are skipped, but the spinner
                    // is still shown below.
                    resource.data?.run {
                        initActionBar(title)
                        findViewById<WebView>(R.id.webView).loadUrl(url)
                    }
                    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
                    findViewById<WebView>(R.id.webView).visibility = View.GONE
                }
                else -> {
                    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
                    findViewById<WebView>(R.id.webView).visibility = View.GONE
                }
            }
        })
    }
}
