/*
 * Exercises PublishActivity, built directly from a PostData extra that holds one fixture photo.
 * The screens it starts for a result, such as the caption chooser, the place picker and the
 * Twitter and Facebook logins, are built in turn from its recorded intents, and their results are
 * fed back with receiveResult. The fixture's server records requests, posts and users, so the
 * tests check both what the screen shows and what reached the server. The Twitter test also runs a
 * loopback HttpServer and points TwitterRepository at it through a system property, which is
 * cleared again in finally.
 */
package com.sylefen.mobile.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.widget.LinearLayout
import android.widget.TextView
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity
import com.alvevo.lib.data.AppRepository
import com.sylefen.mobile.activity.addlocation.AddLocationActivity
import com.sylefen.mobile.model.Venue
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.data.TwitterRepository
import com.facebook.FacebookActivity
import com.sylefen.mobile.screens.webView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.R
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.publish.PublishActivity
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.server.ApiServerStandIn
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** The publish screen: caption chosen from the brand captions, then can-publish and on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class PublishScreenTest {

    /**
     * The shared fixture is started once for the class and stopped after its last test.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    /**
     * The cast gives access to publishManager; its pending file names show whether a publish was
     * queued.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SylefenApplication

    // No thumbnail: Robolectric's ImageDecoder cannot open a file uri for ImageView.setImageURI.
    private fun publishScreen(captions: List<J8MarketplaceBrandDescription>): PublishActivity {
        val photo = PublishFixture.photo()
        val postData = PostData(uuid = UUID.randomUUID().toString(), imagePath = photo.path,
                photoCropInfo = PhotoCropInfo(1f, 64f, 0f, 0f, 0f, 0f, 64f, 48f), isFromCamera = false,
                assetDescriptions = captions)
        val intent = Intent(app, PublishActivity::class.java).putExtra("extra-post-data", postData)
        return Robolectric.buildActivity(PublishActivity::class.java, intent).setup().get()
    }

    @Test
    fun chosenCaptionIsPublishedAndTheMainScreenFollows() {
        val server = PublishFixture.server!!
        PublishFixture.login("lia")
        val caption = J8MarketplaceBrandDescription("""{"id":"41","text":"Summer is here #sunny"}""")
        val publish = publishScreen(listOf(caption))

        publish.findViewById<View>(R.id.chooseCaptionButton).performClick()
        // The chooser must be started for a result. Its recorded intent both builds the chooser
        // and later takes its result.
        val chooserIntent = shadowOf(publish).nextStartedActivityForResult
        assertEquals(CaptionChooserActivity::class.java.name, chooserIntent.intent.component!!.className)
        val chooser = Robolectric.buildActivity(CaptionChooserActivity::class.java, chooserIntent.intent).setup().get()
        // One caption gives one row. Clicking the row and then confirm must finish the chooser,
        // and its result code and intent are handed back to the publish screen.
        PublishFixture.waitUntil(5, "the caption list") {
            chooser.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1
        }
        chooser.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        chooser.findViewById<View>(R.id.confirmTextView).performClick()
        assertTrue(chooser.isFinishing)
        shadowOf(publish).receiveResult(chooserIntent.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        PublishFixture.waitUntil(5, "the chosen caption") {
            publish.findViewById<EditText>(R.id.captionEditText).text.toString() == "Summer is here #sunny"
        }

        publish.findViewById<View>(R.id.locationTextView).performClick()
        val locationIntent = shadowOf(publish).nextStartedActivityForResult
        assertEquals(AddLocationActivity::class.java.name, locationIntent.intent.component!!.className)
        // The place screen itself is not built. A Venue result is delivered straight to the
        // request, and its name must appear in the location text.
        shadowOf(publish).receiveResult(locationIntent.intent, Activity.RESULT_OK,
                Intent().putExtra(AddLocationActivity.EXTRA_VENUE_DATA, Venue("place-17", "Harbour Cafe")))
        PublishFixture.waitUntil(5, "the chosen place") {
            publish.findViewById<TextView>(R.id.locationTextView).text.toString() == "Harbour Cafe"
        }

        publish.findViewById<View>(R.id.publishButton).performClick()
        // The main screen opens first. The post with the caption text and the venue id is then
        // polled for with the longest wait, since it reaches the server after the main screen is
        // started.
        PublishFixture.waitUntil(10, "the main screen") {
            shadowOf(publish).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        assertTrue(server.requestLog.contains("GET /api/can-publish"))
        PublishFixture.waitUntil(30, "the post on the server") {
            server.posts.values.any { it["text"].asString == "Summer is here #sunny" && it["venue_id"]?.asString == "place-17" }
        }
    }

    @Test
    fun publishLimitOpensTheMaxPostScreenWithTheMakersApps() {
        val server = PublishFixture.server!!
        val userId = PublishFixture.login("max")
        // Filling the user's posts up to PUBLISH_LIMIT makes the next publish go to the max-post
        // screen, while the publish screen stays open and nothing is queued.
        repeat(ApiServerStandIn.PUBLISH_LIMIT) { server.addPost(userId, "post $it") }
        val publish = publishScreen(listOf(J8MarketplaceBrandDescription("""{"id":"7","text":"One more #sunny"}""")))

        publish.findViewById<EditText>(R.id.captionEditText).setText("One more #sunny")
        publish.findViewById<View>(R.id.publishButton).performClick()
        PublishFixture.waitUntil(10, "the max-post screen") { shadowOf(publish).peekNextStartedActivity() != null }
        val maxPost = shadowOf(publish).nextStartedActivity
        assertEquals(ChhMaxPostActivity::class.java.name, maxPost.component!!.className)
        assertFalse(publish.isFinishing)
        assertTrue(app.publishManager.getAllPendingFileNames().isEmpty())

        val screen = Robolectric.buildActivity(ChhMaxPostActivity::class.java, maxPost).setup().get()
        PublishFixture.waitUntil(5, "the maker's apps") {
            // The max-post screen must hold one child in otherAppLayout for each app AppRepository
            // lists.
            screen.findViewById<LinearLayout>(com.alvevo.lib.R.id.otherAppLayout).childCount == AppRepository().getAllApp().size
        }
    }

    @Test
    fun shortCaptionIsRefusedBeforeAskingTheServer() {
        val server = PublishFixture.server!!
        PublishFixture.login("noa")
        val publish = publishScreen(emptyList())

        // The count of can-publish requests is taken before the tap; an unchanged count after the
        // snackbar shows the caption was refused without asking the server.
        val checksBefore = server.requestLog.count { it == "GET /api/can-publish" }
        publish.findViewById<EditText>(R.id.captionEditText).setText("#short")
        publish.findViewById<View>(R.id.publishButton).performClick()
        val message = publish.getString(R.string.publish_errorcaptionlessthenminimum)
        PublishFixture.waitUntil(5, "the snackbar") { PublishFixture.shows(publish.window.decorView, message) }
        assertEquals(checksBefore, server.requestLog.count { it == "GET /api/can-publish" })
        assertTrue(app.publishManager.getAllPendingFileNames().isEmpty())
    }

    @Test
    fun switchingOnTwitterWithoutAccountLinksItThroughTheTwitterLogin() {
        // The loopback OAuth 1.0a provider of TwitterAuthTest: a request token, then an access token.
        val oauth = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The server is bound to port 0, so the system picks a free port, which is read back from
        // oauth.address. Paths ending in request_token get a request token with the callback
        // confirmed, and any other path under /oauth/ gets the access token pair.
        oauth.createContext("/oauth/") { ex ->
            val body = (if (ex.requestURI.path.endsWith("request_token")) "oauth_token=req&oauth_token_secret=s&oauth_callback_confirmed=true"
                    else "oauth_token=tw-user&oauth_token_secret=tw-secret").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        oauth.start()
        // TwitterRepository reads its base url from this property, so it is set before the login
        // screen starts and cleared in finally so that it does not reach later tests.
        System.setProperty(TwitterRepository.PROPERTY_API_BASE_URL, "http://127.0.0.1:${oauth.address.port}")
        try {
            val userId = PublishFixture.login("eva")
            val publish = publishScreen(emptyList())
            val toggle = publish.findViewById<CompoundButton>(R.id.shareTwitterToggle)
            // With no linked account, the toggle starts the Twitter login for a result.
            toggle.performClick()
            val login = shadowOf(publish).nextStartedActivityForResult
            val twitter = Robolectric.buildActivity(ChhTwitterAuthActivity::class.java, login.intent).setup().get()
            val webView = twitter.findViewById<WebView>(com.alvevo.lib.R.id.twitterWebView)
            PublishFixture.waitUntil(10, "the Twitter login page") { shadowOf(webView).lastLoadedUrl != null }
            // Feeds the login page's client the callback url with the request token and a
            // verifier; the login screen then fetches the access pair and finishes.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "twittersdk://?oauth_token=req&oauth_verifier=v1")
            PublishFixture.waitUntil(10, "the access key") { twitter.isFinishing }
            shadowOf(publish).receiveResult(login.intent, shadowOf(twitter).resultCode, shadowOf(twitter).resultIntent)
            PublishFixture.waitUntil(10, "the linked account") { publish.publishViewModel.postData.value!!.shareTwitter }
            // The server keeps the linked account's access token as token and secret joined by a
            // space, giving "tw-user tw-secret" from the loopback reply.
            assertEquals("tw-user tw-secret", PublishFixture.server!!.users[userId]!!["accounts"].asJsonArray[0].asJsonObject["access_token"].asString)
            assertTrue(toggle.isChecked)
        } finally {
            System.clearProperty(TwitterRepository.PROPERTY_API_BASE_URL)
            oauth.stop(0)
        }
    }

    /** Switches Facebook sharing on and opens the Facebook SDK's login page it asks for. */
    private fun facebookLoginPage(publish: PublishActivity): Pair<ShadowActivity.IntentForResult, FacebookActivity> {
        publish.findViewById<CompoundButton>(R.id.shareFacebookToggle).performClick()
        PublishFixture.waitUntil(10, "the Facebook login") { shadowOf(publish).peekNextStartedActivityForResult() != null }
        val request = shadowOf(publish).nextStartedActivityForResult
        // The SDK activity is built from the recorded request with the publish screen set as its
        // calling activity, so its result has a target. Its login page is shown in a dialog,
        // polled until one exists.
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, request.intent)
                .apply { shadowOf(get()).setCallingActivity(publish.componentName) }.setup().get()
        PublishFixture.waitUntil(10, "Facebook's login page") { ShadowDialog.getLatestDialog() != null }
        return request to facebook
    }

    @Test
    fun switchingOnFacebookAsksFacebookForThePublishPermission() {
        PublishFixture.login("ida")
        facebookLoginPage(publishScreen(emptyList()))

        // The WebView is found in the dialog's view tree, and its last url must ask for the
        // publish_actions scope; that url is also the failure message.
        val page = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("scope=publish_actions"))
    }

    @Test
    fun aDeclinedFacebookPublishPermissionIsExplainedAndFacebookStaysOff() {
        PublishFixture.login("ole")
        val publish = publishScreen(emptyList())
        val (request, facebook) = facebookLoginPage(publish)
        val page = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!

        // Facebook's page redirects with a token the user granted without the publish permission
        val signedRequest = "sig." + Base64.encodeToString("""{"user_id":"4343"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // The signed request is a signature part and a URL-safe Base64 JSON payload, joined by a
        // dot. denied_scopes names publish_actions, so the token comes back without it.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "fbconnect://success#access_token=fb-token&expires_in=3600" +
                "&signed_request=$signedRequest&granted_scopes=public_profile&denied_scopes=publish_actions")
        // The Facebook screen's result goes back to the publish screen. The screen must explain
        // the missing permission in a dialog that names the app, and leave the toggle off.
        shadowOf(publish).receiveResult(request.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)

        val rationale = publish.getString(R.string.facebook_permission_publish_rationale, publish.getString(R.string.app_name))
        PublishFixture.waitUntil(10, "the rationale") { PublishFixture.shows(ShadowDialog.getLatestDialog().window!!.decorView, rationale) }
        assertFalse(publish.findViewById<CompoundButton>(R.id.shareFacebookToggle).isChecked)
    }

    @Test
    fun addLocationWithoutLocationPermissionAsksForItAndExplainsWhy() {
        val photo = PublishFixture.photo()
        // Built with only a thumbnail path and no location permission granted, so on start it asks
        // for fine location alone and shows the permission button in place of the venue list.
        val intent = Intent(app, AddLocationActivity::class.java).putExtra(AddLocationActivity.EXTRA_THUMBNAIL_PATH, photo.path)
        val addLocation = Robolectric.buildActivity(AddLocationActivity::class.java, intent).setup().get()

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(addLocation).lastRequestedPermission.requestedPermissions.single())
        assertTrue(addLocation.findViewById<View>(R.id.permissionButton).isShown)
        assertFalse(addLocation.findViewById<View>(R.id.venueViewFlipper).isShown)
    }
}
