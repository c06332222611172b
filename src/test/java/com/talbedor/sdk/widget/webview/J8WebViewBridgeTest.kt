/*
 * Robolectric tests play the page's side of a J8WebView bridge by sending JSON messages. Each test
 * then idles the main looper and checks two things: the shared calls list and the last JavaScript
 * the view evaluated. Every test builds a fresh view through shopWebView, which calls initBridge,
 * setListener and loadUrl in that order.
 */
package com.talbedor.sdk.widget.webview

import android.app.Activity
import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * The shop/wallet page's JavaScript bridge: the page's messages reach the screen's listener and
 * answers go back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class J8WebViewBridgeTest {

    /**
     * Records each listener call as "name" or "name:argument" in arrival order, so one
     * assertEquals checks both content and sequence.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : J8WebView.J8WebViewListener {
        override fun onTitle(title: String) { calls += "title:$title" }
        override fun onClose() { calls += "close" }
        override fun onPop() { calls += "pop" }
        override fun onPopToRoot(navigation: String) { calls += "popToRoot:$navigation" }
        override fun onHideNavigationItems() { calls += "hide" }
        override fun isSearch() { calls += "search" }
        override fun isMenu() { calls += "menu" }
        // Answers true without recording anything, so its result shows only in the script sent
        // back to the page.
        override fun isRoot(): Boolean = true
        override fun broadcast(json: String) { calls += "broadcast:$json" }
        override fun navigate(json: String) { calls += "navigate:$json" }
        override fun onCoords(): Location? = null
        override fun onOpenShop() { calls += "shop" }
    }

    private fun shopWebView(): J8WebView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = J8WebView(activity)
        webView.initBridge(activity)
        webView.setListener(listener)
        // The shop URL loaded here is the page the second test moves away from.
        webView.loadUrl("https://shop.example/wallet")
        return webView
    }

    @Test
    fun pageMessagesReachTheListenerAndAnswersGoBackToThePage() {
        val webView = shopWebView()

        webView.bridge.send("""{"handlerName":"title","data":"{\"title\":\"Wallet\"}"}""")
        webView.bridge.send("""{"handlerName":"openShop"}""")
        webView.bridge.send("""{"handlerName":"isRoot","callbackId":"cb1"}""")
        // An unknown handlerName must add nothing to calls, as the assertion below expects only
        // two entries.
        webView.bridge.send("""{"handlerName":"unknown"}""")
        // Runs work posted to the main looper; the checks below depend on it having run.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("title:Wallet", "shop"), calls)
        // Holds only the most recent script, so it must be the reply for cb1.
        val script = Shadows.shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("\"responseId\":\"cb1\"") && script.contains("\"responseData\":\"true\""))
    }

    @Test
    fun aPageOutsideTheShopsOriginCannotCallTheApp() {
        val webView = shopWebView()
        // Makes other.example the current page, so openShop must not reach the listener.
        Shadows.shadowOf(webView).pushEntryToHistory("https://other.example/page")
        webView.bridge.send("""{"handlerName":"openShop"}""")
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<String>(), calls)
    }
}
