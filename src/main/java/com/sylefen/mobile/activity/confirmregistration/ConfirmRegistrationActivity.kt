/*
 * Shows a registration-confirmation web page in a JavaScript-bridged web view, switching between
 * loading, page and empty views as the view model's resource state changes. onCreate injects
 * dependencies, wires the web view to the view model's client and observes webViewItemResource:
 * LOADING starts the URL load behind a progress bar, SUCCESS reveals the page and loads the
 * bridge, and any other state shows the empty layout plus an error message. Both launch and
 * onNewIntent check for a validation handler request. Closing from the page broadcasts a refresh,
 * opens the main screen and finishes.
 */
package com.sylefen.mobile.activity.confirmregistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ContextUtil
import com.alvevo.lib.view.webview.JsWebview
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.presentation.WebUrlViewModel
import com.sylefen.mobile.util.SoundPoolManager

import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_jswebview.*

class ConfirmRegistrationActivity : NewSylefenActivity(), JsWebview.CloseListener {

    @Inject
    lateinit var viewModel: WebUrlViewModel
    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var soundPoolManager: SoundPoolManager
    @Inject
    lateinit var coreNotificationHandler: CoreNotificationHandler

    // Remembers the last shown error so a later LOADING or SUCCESS state can dismiss it.
    private var errorMessage: ErrorMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected lateinit field is read below, or those reads throw.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_jswebview)
        coreNotificationHandler.reset(intent)
        jsWebView.setListener(this)
        jsWebView.initBridge(this)
        jsWebView.setWebViewClient(viewModel.webViewClient)

        // A null resource gives a null status, which falls through to the error branch.
        viewModel.webViewItemResource.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceState.LOADING -> {
                    errorMessage?.dismiss()
                    // The page loads while the web view stays hidden; only SUCCESS makes it
                    // visible.
                    jsWebView.loadUrl(resource.data)
                    jsWebView.visibility = View.GONE
                    loadingProgressBar.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                }
                ResourceState.SUCCESS -> {
                    errorMessage?.dismiss()
                    jsWebView.visibility = View.VISIBLE
                    jsWebView.loadJavascriptBridge()
                    loadingProgressBar.visibility = View.GONE
                    emptyLayout.visibility = View.GONE
                }
                else -> {
                    jsWebView.visibility = View.GONE
                    loadingProgressBar.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                    // When the failed resource carries no error message, only the empty layout
                    // appears and the stored errorMessage is left unchanged.
                    resource?.errorMessage?.let {
                        it.show(this)
                        errorMessage = it
                    }
                }
            }
        })
        // Covers the launching intent; onNewIntent covers intents delivered to an already running
        // instance.
        callValidationHandler(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        callValidationHandler(intent)
    }

    override fun onDestroy() {
        soundPoolManager.release()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Plays on every finish, including the one triggered by onClose.
        soundPoolManager.playSoundEffect(R.raw.sound_back)
    }

    override fun onClose() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action-refresh"))
        val intent = intentFactory.startFromMainScreen(this)
        startActivity(intent)
        finish()
    }

    private fun callValidationHandler(intent: Intent) {
        // A missing extra yields null, so the handler is called only for an exact
        // "checkValidation" match.
        if (intent.getStringExtra(EXTRA_HANDLER_NAME) == HANDLER_NAME_VALIDATION) {
            jsWebView.callHandler()
        }
    }

    companion object {
        private const val EXTRA_HANDLER_NAME = "com.sylefen.mobile.activity.webview.handler_name"
        private const val HANDLER_NAME_VALIDATION = "checkValidation"

        @JvmStatic
        fun startRestartIntent(context: Context, webLink: String) {
            val intent = ContextUtil.makeRestartActivityTask(
                Intent(context, ConfirmRegistrationActivity::class.java)
                    .component!!
            )
            // This method sets no handler-name extra, so the validation handler is not called for
            // this intent.
            intent.putExtra("com.sylefen.mobile.activity.webview.extra_web_link", webLink)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
