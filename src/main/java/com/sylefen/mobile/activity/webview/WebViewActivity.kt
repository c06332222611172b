/*
 * Shows a web page inside the app with a toolbar title, optionally full screen. The createIntent
 * builders pack an optional title, a full-screen flag and the link into extras, and onCreate reads
 * them back before and after inflating the layout. The web view, progress bar and empty layout are
 * then switched by the view model's resource state: loading starts the URL while the page stays
 * hidden, success reveals it, and any other state shows the error message and the empty layout.
 * Each incoming intent, at creation or through onNewIntent, is passed to the notification
 * handler's reset.
 */
package com.sylefen.mobile.activity.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.WebUrlViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webview.*
import com.alvevo.lib.util.isNotNullAndNotEmpty

class WebViewActivity : NewSylefenActivity() {

    companion object {
        const val EXTRA_TITLE = "com.sylefen.mobile.activity.webview.extra_title"
        const val EXTRA_FULL_SCREEN = "com.sylefen.mobile.activity.webview.full_screen"

        /**
         * Shorthand for an intent with no title that is not full screen.
         */
        fun createIntent(context: Context, webLink: String) = createIntent(context, null, webLink, false)

        @JvmOverloads
        fun createIntent(context: Context, title: String?, webLink: String, fullScreen: Boolean = false) =
                Intent(context, WebViewActivity::class.java).apply {
                    // The title extra is added only when isNotNullAndNotEmpty holds for it;
                    // otherwise onCreate falls back to the app name.
                    if (title.isNotNullAndNotEmpty())
                        putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_FULL_SCREEN, fullScreen)
                    // The link goes under a literal key rather than a companion constant, so any
                    // reader of this extra must use exactly this string.
                    putExtra("com.sylefen.mobile.activity.webview.extra_web_link", webLink)
                }
    }

    @Inject
    lateinit var coreNotificationHandler: CoreNotificationHandler

    @Inject
    lateinit var viewModel: WebUrlViewModel

    private var errorMessage: ErrorMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // The title feature must be requested before setContentView, which is why this runs ahead
        // of inflating the layout.
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(R.layout.activity_webview)
        val intent = intent
        coreNotificationHandler.reset(intent)
        titleTextView.text = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.app_name)
        setupToolbar(toolbar)
        webView.webViewClient = viewModel.webViewClient
        // Bound to this activity's lifecycle. A null resource has a null status and falls to the
        // else branch, where nothing is shown but the empty layout.
        viewModel.webViewItemResource.observe(this, Observer { res ->
            when (res?.status) {
                ResourceState.LOADING -> {
                    errorMessage?.dismiss()
                    // Loading starts while the web view is still hidden; it only becomes visible
                    // once a SUCCESS state arrives.
                    webView.loadUrl(res.data)
                    webView.visibility = View.GONE
                    loadingProgressBar.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                }
                ResourceState.SUCCESS -> {
                    errorMessage?.dismiss()
                    webView.visibility = View.VISIBLE
                    loadingProgressBar.visibility = View.GONE
                    emptyLayout.visibility = View.GONE
                }
                else -> {
                    res?.errorMessage?.let {
                        it.show(this)
                        // Kept so that a later LOADING or SUCCESS state can dismiss this message.
                        errorMessage = it
                    }
                    webView.visibility = View.GONE
                    loadingProgressBar.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        coreNotificationHandler.reset(intent)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because titleTextView already shows the title.
            it.setDisplayShowTitleEnabled(false)
        }
    }

    override fun finish() {
        super.finish()
        ActivityUtil.transitionLeftToRight(this)
    }
}
