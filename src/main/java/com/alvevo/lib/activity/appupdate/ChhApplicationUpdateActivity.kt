/*
 * Tells the user that an update is available, with the app name in bold, and opens this app's
 * store listing when the install button is pressed. The button click goes through an RxView
 * subscription that is disposed in onDestroy. The store link is built from the package name with
 * any ".beta" removed. finish plays an up-to-down transition.
 */
package com.alvevo.lib.activity.appupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import com.alvevo.lib.R
import com.alvevo.lib.base.CoreActivity
import com.alvevo.lib.core.updatechecker.data.Constants
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.util.ActivityUtil
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_application_update_lib.*

class ChhApplicationUpdateActivity : CoreActivity() {

    private val compositeDisposable = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_application_update_lib)
        val appName = resources.getString(R.string.app_name)
        // The name is wrapped in b tags before being passed into the string resource, and fromHtml
        // turns them into a bold span.
        titleUpdate.text = fromHtml(resources.getString(R.string.app_update_available, "<b>$appName</b>"))
        compositeDisposable.add(
            RxView.clicks(installButton)
                .subscribe {
                    openPlayStore(getAppName(this))
                }
        )
    }

    public override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    public override fun finish() {
        super.finish()
        // This runs after super.finish so the custom exit animation replaces the default one.
        ActivityUtil.transitionUpToDown(this)
    }

    private fun openPlayStore(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.ROOT_PLAY_STORE_DEVICE + packageName))
        // If no activity can handle the URI, startActivity would throw, so a snackbar is shown
        // instead.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            SnackbarManager.showLongMessage(this, getString(R.string.playstore_not_installed))
        }
    }

    // For example, "com.example.app.beta" becomes "com.example.app". replace removes every
    // ".beta", not only a trailing one.
    private fun getAppName(context: Context): String {
        var appName = context.packageName
        if (appName.contains(BETA)) {
            appName = appName.replace(BETA, "")
        }
        return appName
    }

    private fun fromHtml(html: String): Spanned {
        // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices fall back to the deprecated
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }

    companion object {
        private const val BETA = ".beta"
    }
}
