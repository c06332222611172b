/*
 * Builds four library screens under Robolectric: the in-app web page, the maker's app list, the
 * update prompt and the installed-app list. Each test sets CoreTestApp.inject before building its
 * activity, so the injector fills the screen's fields during creation. The use cases run on the
 * calling thread, so data is on screen after the main looper is idled. Starting other screens is
 * checked by reading the recorded next started activity instead of launching it.
 */
package com.alvevo.lib.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.R
import com.alvevo.lib.activity.app.ChhAppActivity
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity
import android.widget.ListView
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity
import com.alvevo.lib.data.AppRepository
import com.alvevo.lib.domain.GetAppUseCase
import com.alvevo.lib.entity.WebViewItem
import com.alvevo.lib.presentation.viewmodel.AppViewModelProvider
import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class WebAndAppScreensTest {

    @Test
    fun webViewShowsTheItemPage_andIsTheFallbackWhenNoBrowserResolves() {
        // A bare host activity gives startBrowserIfNotActivity a context to start from.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = WebViewItem("https://example.com/terms", "Terms")
        // Robolectric's package manager has no browser registered here, so the call is expected to
        // fall back to starting ChhWebViewActivity.
        ChhWebViewActivity.startBrowserIfNotActivity(host, item)
        val fallback = shadowOf(host).nextStartedActivity
        assertEquals(ChhWebViewActivity::class.java.name, fallback.component?.className)

        CoreTestApp.inject = { (it as ChhWebViewActivity).viewModel = WebViewItemViewModelProvider.get(it, item) }
        // The recorded fallback intent builds the screen, so any extras it carries reach the
        // activity.
        val screen = Robolectric.buildActivity(ChhWebViewActivity::class.java, fallback).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals("https://example.com/terms", shadowOf(webView).lastLoadedUrl)
        assertEquals("Terms", screen.title)
    }

    @Test
    fun maxPostListsTheMakersAppsAndOpensTheStorePage() {
        // This screen uses the real AppRepository, so the expected row count and first entry come
        // from that repository's list.
        CoreTestApp.inject = {
            val activity = it as ChhMaxPostActivity
            activity.intentFactory = CoreTestApp.intentFactory
            activity.appViewModel = AppViewModelProvider.get(activity,
                GetAppUseCase(AppRepository(), CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread))
        }
        val screen = Robolectric.buildActivity(ChhMaxPostActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = screen.findViewById<LinearLayout>(R.id.otherAppLayout)
        // Expects one child view per listed app, six in all.
        assertEquals(6, list.childCount)

        val first = list.getChildAt(0)
        assertEquals("LegaTalk", first.findViewById<TextView>(R.id.icon_title_text_view_lib).text.toString())
        // The proxy factory is injected, but the store launch is checked as a plain ACTION_VIEW
        // with a market details URI for the first app.
        first.findViewById<Button>(R.id.go_to_app_button_lib).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.legatalk.mobile"), store.data)
    }

    @Test
    fun updateScreenTellsOfTheUpdateAndOpensTheStoreListing() {
        // Replaces any earlier hook with one that does nothing, since this screen is built without
        // injected fields.
        CoreTestApp.inject = {}
        // Only this intent's data is compared below.
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sylefen.mobile"))
        val store = android.content.ComponentName("com.android.vending", "com.android.vending.Store")
        // Registers an activity that handles ACTION_VIEW for the market scheme under
        // CATEGORY_DEFAULT, so the market intent resolves to something.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(store)
            addIntentFilterForActivity(store, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("market")
            })
        }
        val screen = Robolectric.buildActivity(ChhApplicationUpdateActivity::class.java).setup().get()
        // The update title is expected to name the app.
        assertTrue(screen.findViewById<TextView>(R.id.titleUpdate).text.toString().contains("Sylefen"))

        screen.findViewById<Button>(R.id.installButton).performClick()
        assertEquals(storeIntent.data, shadowOf(screen).nextStartedActivity.data)
    }

    @Test
    fun appListLeavesOutThisAppAndLaunchesTheTappedOne() {
        com.talbedor.sdk.J8TestEnvironment.start(org.robolectric.RuntimeEnvironment.getApplication())
        CoreTestApp.inject = {
            val activity = it as ChhAppActivity
            activity.intentFactory = CoreTestApp.intentFactory
            activity.appViewModel = AppViewModelProvider.get(activity,
                GetAppUseCase(AppRepository(), CoreTestApp.threadExecutor, CoreTestApp.postExecutionThread))
        }
        val screen = Robolectric.buildActivity(ChhAppActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = screen.findViewById<ListView>(R.id.appListView)
        assertEquals(android.view.View.VISIBLE, list.visibility)
        // Five apps are expected once this app's own entry is left out.
        assertEquals(5, list.adapter.count)
        // App.name holds a string resource id, so membership is tested against the id and not
        // against text.
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as com.alvevo.lib.entity.App).name }
        assertTrue(R.string.our_apps_sylefen_lib !in names)

        // Tapping row 0 must open the store page of the first listed app.
        shadowOf(list).performItemClick(0)
        assertEquals(Uri.parse("market://details?id=com.legatalk.mobile"), shadowOf(screen).nextStartedActivity.data)
    }
}
