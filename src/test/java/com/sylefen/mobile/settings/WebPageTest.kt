/*
 * Tests WebViewActivity's loading states. The terms link from the settings menu must load the
 * terms URL under its title and keep the progress bar up until the page finishes. A load error
 * must show the empty layout. Robolectric's WebView loads nothing, so the test reads the requested
 * URL from its shadow and calls the WebViewClient callbacks itself to end or fail the load.
 */
package com.sylefen.mobile.settings

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.usersetting.UserSettingActivity
import com.sylefen.mobile.activity.webview.WebViewActivity
import com.sylefen.mobile.context.WebLinkIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest : AppServerTest() {

    /**
     * Only VISIBLE counts, so GONE and INVISIBLE both read as hidden.
     */
    private fun WebViewActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun termsFromTheSettingsMenuLoadInTheInAppPageShownOnceFinished() {
        val menu = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        menu.findViewById<TextView>(R.id.tocButton).performClick()
        val page: WebViewActivity = start(nextStarted(menu)!!)
        val web = page.findViewById<WebView>(R.id.webView)

        // The URL may be loaded after setup, so the test waits until the shadow records one.
        assertTrue(waitFor { shadowOf(web).lastLoadedUrl != null })
        assertEquals(WebLinkIntent.TOC, shadowOf(web).lastLoadedUrl)
        assertEquals(page.getString(R.string.ft_title_actionbar_term), page.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertTrue(page.visible(R.id.loadingProgressBar) && !page.visible(R.id.webView))

        // Calling onPageFinished by hand ends the load, after which the web view must replace the
        // progress bar.
        web.webViewClient.onPageFinished(web, WebLinkIntent.TOC)
        assertTrue(waitFor { page.visible(R.id.webView) && !page.visible(R.id.loadingProgressBar) })
    }

    @Test
    fun aPageThatFailsToLoadShowsTheEmptyPage() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), WebLinkIntent.GUIDELINES)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        assertTrue(waitFor { shadowOf(web).lastLoadedUrl != null })

        // A bare request for the guidelines URL. isForMainFrame is false, and the screen must
        // still switch to the empty page.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(WebLinkIntent.GUIDELINES)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error argument is null, so the screen's reaction cannot depend on the error's
        // details.
        web.webViewClient.onReceivedError(web, request, null)

        assertTrue(waitFor { page.visible(R.id.emptyLayout) && !page.visible(R.id.webView) && !page.visible(R.id.loadingProgressBar) })
        // After an error the title must read as the app name.
        assertEquals(page.getString(R.string.app_name), page.findViewById<TextView>(R.id.titleTextView).text.toString())
    }
}
