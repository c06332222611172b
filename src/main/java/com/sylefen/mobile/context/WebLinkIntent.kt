/*
 * Opens one of four fixed web pages in WebViewActivity and titles the screen from a string
 * resource chosen for each address. open starts the intent built by intent(), while openFullScreen
 * builds its own intent with the full-screen flag set. name maps an address to its title and
 * throws for any other string. The WebLink annotation is checked only by lint, so that throw is
 * the only check at run time.
 */
package com.sylefen.mobile.context

import android.content.Context
import android.content.Intent
import androidx.annotation.StringDef
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.webview.WebViewActivity

@PerApplication
class WebLinkIntent {

  companion object {
    const val TOC = "https://fan-portal.example/terms"
    const val PRIVACY = "https://fan-portal.example/privacy"
    const val GUIDELINES = "https://fan-portal.example/guidelines"
    const val HIJETS = "https://partner-portal.example"
  }

  @StringDef(TOC, PRIVACY, GUIDELINES, HIJETS)
  @Retention(AnnotationRetention.SOURCE)
  annotation class WebLink

  fun open(context: Context, @WebLink weblink: String) {
    ContextCompat.startActivity(context, intent(context, weblink), null)
  }

  fun openFullScreen(context: Context, @WebLink weblink: String) {
    ContextCompat.startActivity(
        context,
        WebViewActivity.createIntent(
            context = context,
            title = context.getString(name(weblink)),
            webLink = weblink,
            fullScreen = true
        ),
        null
    )
  }

  fun intent(context: Context, @WebLink weblink: String): Intent {
    return WebViewActivity.createIntent(
        context = context,
        title = context.getString(name(weblink)),
        webLink = weblink
    )
  }

  @StringRes
  private fun name(@WebLink webLink: String): Int = when (webLink) {
    WebLinkIntent.TOC -> R.string.ft_title_actionbar_term
    WebLinkIntent.PRIVACY -> R.string.ft_title_actionbar_privacypolicy
    WebLinkIntent.GUIDELINES -> R.string.ft_title_actionbar_guidelines
    WebLinkIntent.HIJETS -> R.string.ft_title_actionbar_hijets
    else -> throw IllegalArgumentException("Illegal argument webLink $webLink")
  }

}
