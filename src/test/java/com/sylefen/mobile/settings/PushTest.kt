/*
 * Tests the path from a received push message to the screen its notification opens. likePush hands
 * a Bundle shaped as an FCM message to CoreMessagingService. tapOpens takes the single posted
 * notification, starts the activity its content intent holds, and collects the activities that
 * starts until one other than SplashActivity appears. The tests check the post id given to
 * DetailActivity, the stored notification count, and that a deleted-post payload leads to the
 * terms page.
 */
package com.sylefen.mobile.settings

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvevo.lib.core.fcm.CoreMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sylefen.mobile.activity.SplashActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.webview.WebViewActivity
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppServerTest() {

    /**
     * This is a getter, so it reads the application afresh on each use, since Robolectric creates
     * one per test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Every screen [activity] starts within a few seconds (a push's tap starts a whole stack). */
    private fun started(activity: Activity): List<Intent> {
        val all = mutableListOf<Intent>()
        waitFor {
            // generateSequence drains every queued start until nextStartedActivity returns null,
            // so a chain of intents is collected in order. Waiting stops once any of them leaves
            // SplashActivity.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { all += it }
            all.any { it.component?.className != SplashActivity::class.java.name }
        }
        return all
    }

    /** A like push for [postId] reaches the app's messaging service. */
    private fun likePush(title: String, postId: String) {
        // The gcm.n.* keys give the RemoteMessage a notification payload, and the custom JSON
        // carries the type and the post id that the tap must lead to.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", "ines liked your post")
            putString("gcm.n.icon", "ic_notification_icon_lib")
            putString("gcm.n.color", "#3366FF")
            putString("custom", """{"type":"like","post_id":"$postId"}""")
        }
        // A freshly created service receives the message directly, with no Firebase delivery
        // involved.
        Robolectric.buildService(CoreMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
    }

    /** The post the tap on the one notification shown opens, after checking its [title]. */
    private fun tapOpens(title: String): String? {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks the second-push case: two pushes must leave one notification, not
        // add a second.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
        // The PendingIntent's saved intent is started as an activity, which is what tapping the
        // notification does.
        val splash: Activity = start(shadowOf(notification.contentIntent).savedIntent)
        val detail = started(splash).firstOrNull { it.component?.className == DetailActivity::class.java.name }
        return detail?.getStringExtra("extra-post-id")
    }

    @Test
    fun likePushPostsANotificationWhoseTapOpensTheLikedPost() {
        logIn("marta")
        val postId = server.addPost(server.addUser("ines"), "Harbour at dawn")
        likePush("New like", postId)

        assertEquals(postId, tapOpens("New like"))
        // After one push, the stored notification count must be 1.
        assertEquals(1, PreferenceProvider(app, Gson(), StringEncoder()).getNotificationCount())
    }

    @Test
    fun secondLikePushBeforeATapLeadsTheTapToTheNewerPost() {
        logIn("marta")
        val ines = server.addUser("ines")
        likePush("Like 1", server.addPost(ines, "Harbour at dawn"))
        val newer = server.addPost(ines, "Harbour at dusk")
        // After two pushes, the one notification must carry the second title and lead to the newer
        // post.
        likePush("Like 2", newer)

        assertEquals(newer, tapOpens("Like 2"))
    }

    @Test
    fun deletedPostPushOpensTheTermsPage() {
        logIn("marta")
        // No push is sent here. The tap's intent is built by hand with the same custom extra that
        // likePush's payload uses.
        val tap = Intent(app, SplashActivity::class.java).putExtra("custom", """{"type":"deleted_post"}""")
        val splash: Activity = start(tap)

        val page = started(splash).firstOrNull { it.component?.className == WebViewActivity::class.java.name }
        assertNotNull(page)
        // The web link extra must be exactly the terms URL constant.
        assertEquals(WebLinkIntent.TOC, page!!.getStringExtra("com.sylefen.mobile.activity.webview.extra_web_link"))
    }
}
