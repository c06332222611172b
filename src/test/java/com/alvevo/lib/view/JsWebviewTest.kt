/*
 * Loads the JavaScript bridge into a JsWebview and sends a close message through the registered
 * interface. initBridge must come before loadJavascriptBridge, so the interface exists when the
 * page's script runs. The test expects the bridge script to be evaluated and the close listener to
 * be called exactly once.
 */
package com.alvevo.lib.view

import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.view.webview.JsWebview
import com.alvevo.lib.view.webview.WebViewJavascriptBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class JsWebviewTest {

    @Test
    fun thePagesCloseMessageClosesTheScreen_andTheBridgeScriptIsLoaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val webView = JsWebview(activity)
        var closed = 0
        webView.setListener(object : JsWebview.CloseListener {
            override fun onClose() { closed++ }
        })
        webView.initBridge(activity)
        webView.loadJavascriptBridge()
        // Both the script evaluation and the listener call run only when the main looper is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(true, shadowOf(webView).lastEvaluatedJavascript.contains("window.WebViewJavascriptBridge="))

        // The bridge is registered under this interface name and receives JSON messages from the
        // page.
        val bridge = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeInterface") as WebViewJavascriptBridge
        // A message whose handlerName is close must reach onClose once.
        bridge.send("""{"handlerName":"close"}""")
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }
}
