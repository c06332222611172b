/*
 * Each test first calls J8TestEnvironment.start, which drops any earlier J8Client, initialises a
 * new one against the loopback stub server and identifies the test user. The earning tests open
 * the brand reward screen from createIntent. A click there only records a start-for-result
 * request. The test builds the share screen from that request's intent and hands its result back
 * through receiveResult. The consent test opens the data-sharing screen through
 * J8UdepActivity.start. It then checks what the stub server recorded once the accept answer has
 * run on the main looper.
 */
package com.talbedor.sdk.activity.brandreward

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.R
import com.talbedor.sdk.activity.share.J8ShareActivity
import com.talbedor.sdk.activity.udep.J8UdepActivity
import com.talbedor.sdk.core.udep.J8Udep
import com.talbedor.sdk.model.BrandData
import com.talbedor.sdk.model.PostData
import com.talbedor.sdk.model.PostDataImpl
import com.talbedor.sdk.model.ShareData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * Share-to-earn: the screen shows the brand's rewards; earning goes through the share screen and
 * the shared post comes back to the caller. Sharing data with the brand sends the user's consent.
 */
@RunWith(RobolectricTestRunner::class)
class J8BrandRewardActivityTest {

    /**
     * The name fills the screen's title and user_data_reward fills the earn button.
     */
    private val brand = BrandData(JSONObject("""{"name":"Acme","avatar":"http://127.0.0.1:9/a.png",
        "user_data_reward":12345,"thanks_reward":50,"user_data_enabled":true}"""))
    private val share = ShareData(JSONObject("""{"order_id":7,"desc_min":0,"desc_max":140,
        "social_networks":[],"hashtags":[]}"""))

    @Test
    fun earningSharesThePostAndHandsItBack() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before the screen is built, so both screens find a freshly initialised client.
        J8TestEnvironment.start(app)
        val intent = J8BrandRewardActivity.createIntent(app, brand, share, PostDataImpl())
        val controller = Robolectric.buildActivity(J8BrandRewardActivity::class.java, intent).setup()
        val activity = controller.get()

        val earn = activity.findViewById<Button>(R.id.jet_8_earn_jets_botton)!!
        // 12345 is shown with a grouping separator, so the expected text formats "12,345" into the
        // button string rather than the bare number.
        assertEquals(app.getString(R.string.jet_8_brand_reward_button, "12,345"), earn.text.toString())
        assertEquals(app.getString(R.string.jet_8_brand_reward_title, "Acme"),
            activity.findViewById<TextView>(R.id.jet_8_earn_jets_description_textview)!!.text.toString())

        earn.performClick()
        // performClick starts nothing in Robolectric; the request only waits in the shadow until
        // it is read here.
        val shareIntent = Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(J8ShareActivity::class.java.name, shareIntent.intent.component!!.className)
        // The request carries the post under EXTRA_POST_DATA, already marked as sharing.
        val post = shareIntent.intent.getParcelableExtra<PostData>(J8BrandRewardActivity.EXTRA_POST_DATA)!!
        assertTrue(post.isSharing)

        // The share screen gets the same intent, so it receives that post; clicking its
        // progression button sets RESULT_OK with the post in the result intent.
        val shareScreen = Robolectric.buildActivity(J8ShareActivity::class.java, shareIntent.intent).setup().get()
        shareScreen.findViewById<android.view.View>(R.id.j8_visual_progression_button)!!.performClick()
        val shared = Shadows.shadowOf(shareScreen)
        assertEquals(Activity.RESULT_OK, shared.resultCode)

        // An OK result closes the brand screen and passes RESULT_OK on to its caller.
        Shadows.shadowOf(activity).receiveResult(shareIntent.intent, Activity.RESULT_OK, shared.resultIntent)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).resultCode)
    }

    @Test
    fun aCancelledShareKeepsTheScreenOpen() {
        val app = RuntimeEnvironment.getApplication()
        J8TestEnvironment.start(app)
        val intent = J8BrandRewardActivity.createIntent(app, brand, share, PostDataImpl())
        val activity = Robolectric.buildActivity(J8BrandRewardActivity::class.java, intent).setup().get()
        // The regular earn button also opens the share screen for a result.
        activity.findViewById<Button>(R.id.jet_8_earn_jets_regular_botton)!!.performClick()
        val shareIntent = Shadows.shadowOf(activity).nextStartedActivityForResult

        // A cancel with an empty intent must leave the screen open for another try.
        Shadows.shadowOf(activity).receiveResult(shareIntent.intent, Activity.RESULT_CANCELED, Intent())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun acceptingToShareDataWithTheBrandStoresTheConsent() {
        val app = RuntimeEnvironment.getApplication()
        val server = J8TestEnvironment.start(app)
        // The brand id 7 and the key "acme-key" passed here must come back in the stored consent.
        J8UdepActivity.start(app, J8Udep(7, "Acme", "http://127.0.0.1:9/a.png", "Acme Ltd", "http://127.0.0.1:9/privacy",
            "http://127.0.0.1:9/terms", "http://127.0.0.1:9/app-privacy", 12345), "acme-key", 7)
        // J8UdepActivity.start launches from the application, so the intent is read from the
        // application's shadow and not an activity's.
        val intent = Shadows.shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(J8UdepActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(R.id.jet_8_udep_accept)!!.performClick()
        // Accepting answers on another thread; idling the main looper on each poll lets the finish
        // run. waitFor gives false after five seconds.
        assertTrue(J8TestEnvironment.waitFor { ShadowLooper.idleMainLooper(); activity.isFinishing })
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).resultCode)
        // single() fails if the server recorded no consent or more than one.
        val consent = server.consents().single()
        // The user is the one J8TestEnvironment.start identified, and consent is true because
        // accept was clicked.
        assertEquals(listOf("acme-key", 7, true, J8TestEnvironment.USER_ID),
            listOf(consent.get("api_key"), consent.get("brand_id"), consent.get("consent"), consent.get("user")))
    }
}
