/*
 * Runs the Twitter sign-in screen through an OAuth 1.0a exchange against a local JDK HTTP server.
 * Each test starts the server and points the repository at it through a system property. The
 * injected view model runs its use cases on the calling thread. The test checks three things: the
 * screen loads the authorize page for the issued request token, it intercepts the callback
 * redirect carrying the verifier, and it returns the access token and secret as its result.
 */
package com.alvevo.lib.activity

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.R
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.data.TwitterRepository
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase
import com.alvevo.lib.presentation.viewmodel.TwitterViewModelProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/** OAuth 1.0a against a loopback provider that hands out a request token and, for its verifier, an access token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class TwitterAuthTest {

    private lateinit var server: HttpServer
    /**
     * Holds each request's path and Authorization header, joined by a space and kept in arrival
     * order, so the first entry is the request-token call.
     */
    private val requests = mutableListOf<String>()

    @Before
    fun startProvider() {
        // Port 0 lets the OS pick a free port, which is read back from server.address. A backlog
        // of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context serves every path under /oauth/, and the branch below picks the response by
        // how the path ends.
        server.createContext("/oauth/") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization") ?: ""
            requests += exchange.requestURI.path + " " + auth
            // The request-token call always succeeds. The access-token call succeeds only when the
            // signed header carries the expected verifier. Anything else gets a null body.
            val body = when {
                exchange.requestURI.path.endsWith("request_token") ->
                    "oauth_token=req-token&oauth_token_secret=req-secret&oauth_callback_confirmed=true"
                exchange.requestURI.path.endsWith("access_token") && auth.contains("oauth_verifier=\"the-verifier\"") ->
                    "oauth_token=user-token&oauth_token_secret=user-secret"
                else -> null
            }
            val bytes = (body ?: "denied").toByteArray()
            // Headers must be sent before the body, with the exact byte length. A null body
            // becomes a 401 with the text denied.
            exchange.sendResponseHeaders(if (body != null) 200 else 401, bytes.size.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set only after start(), because the port is unknown until the server is bound.
        System.setProperty(TwitterRepository.PROPERTY_API_BASE_URL, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopProvider() {
        // Cleared before the server stops, so no later test reaches a dead port.
        System.clearProperty(TwitterRepository.PROPERTY_API_BASE_URL)
        server.stop(0)
    }

    @Test
    fun signsInInTheWebViewAndReturnsTheAccessKey() {
        // The consumer key is "key", so the first request's Authorization header must contain it.
        val repository = TwitterRepository(TwitterRepository.TwitterApiParam("key", "secret", "https://app.example/callback"))
        // The hook must be set before the activity is built, because CoreTestApp's activity
        // injector calls it while the activity is created.
        CoreTestApp.inject = {
            val activity = it as ChhTwitterAuthActivity
            activity.twitterViewModel = TwitterViewModelProvider.get(activity,
                GetTwitterAuthUrlUseCase(repository, CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread),
                GetTwitterAccessTokenUseCase(repository, CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread))
        }
        val controller = Robolectric.buildActivity(ChhTwitterAuthActivity::class.java, Intent()).setup()
        // Runs the main-thread work posted during setup, which is where the authorize URL reaches
        // the WebView.
        ShadowLooper.idleMainLooper()
        val screen = controller.get()
        val webView = screen.findViewById<WebView>(R.id.twitterWebView)
        assertEquals("http://127.0.0.1:${server.address.port}/oauth/authorize?oauth_token=req-token",
            shadowOf(webView).lastLoadedUrl)

        // Simulates the provider redirecting to the callback URL. The screen's client must claim
        // the URL, returning true, and trade the verifier for the access token.
        val overridden = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            "https://app.example/callback?oauth_token=req-token&oauth_verifier=the-verifier")
        ShadowLooper.idleMainLooper()
        assertTrue(overridden)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("user-token user-secret",
            shadowOf(screen).resultIntent.getStringExtra(ChhTwitterAuthActivity.EXTRA_ACCESS_KEY))
        assertTrue(requests[0].contains("oauth_consumer_key=\"key\""))
    }
}
