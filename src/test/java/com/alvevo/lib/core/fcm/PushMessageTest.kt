/*
 * Turns a push message into a notification and follows its tap back to the screen for its type.
 * The dispatcher builds the notification from the message, and its tap intent comes from the proxy
 * IntentFactory, carrying the raw custom JSON as an extra. CoreNotificationHandler reads those
 * extras and asks the fake FCM handler for the pending intent matching the type. Without the
 * custom payload, no notification is posted and the handler declines an empty bundle.
 */
package com.alvevo.lib.core.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.libs.preference.CorePreferences
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message becomes a notification whose tap opens the screen for its type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class PushMessageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Records which screen the handler was asked for. */
    private val opened = mutableListOf<String>()

    /**
     * Every construct method records its screen name and returns a PendingIntent whose action is
     * that name.
     */
    private val fcmHandler = object : CoreFcmHandler {
        override val senderId = "sender"
        override fun sendToken(token: String) = true
        private fun screen(name: String, message: Message?): PendingIntent {
            // The post id is appended after a colon when a message is given. For example, the post
            // message with id 42 records post:42.
            opened += name + (message?.postId?.let { ":$it" } ?: "")
            return PendingIntent.getActivity(context, 0, Intent(name), 0)
        }
        override fun constructDefaultPendingIntent(context: Context, message: Message) = screen("default", message)
        override fun constructPostPendingIntent(context: Context, message: Message) = screen("post", message)
        override fun constructLikePendingIntent(context: Context, message: Message) = screen("like", message)
        override fun constructCommentPendingIntent(context: Context, message: Message) = screen("comment", message)
        override fun constructFriendPendingIntent(context: Context, message: Message) = screen("friend", message)
        override fun constructDeletedPostPendingIntent(context: Context, message: Message) = screen("deleted", message)
        override fun constructMultiNotifPendingIntent(context: Context) = screen("multi", null)
        override fun constructOpenWebPendingIntent(context: Context, url: String) = screen("web", null)
    }

    @Test
    fun pushBecomesNotification_andItsTapOpensThePostScreen() {
        // The payload the handler parses: its type selects constructPostPendingIntent, and post_id
        // becomes the recorded id.
        val custom = """{"type":"post","post_id":"42"}"""
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New post")
            putString("gcm.n.body", "Someone posted")
            putString("gcm.n.icon", "ic_notification_icon_lib")
            putString("gcm.n.color", "#FF4081")
            putString("custom", custom)
        })
        // The proxy factory returns an intent named after the method called, so the tap's action
        // shows which factory method built it.
        CoreNotificationDispatcher(context, CoreTestApp.intentFactory).notifyRemoteMessage(push)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New post", shadowOf(notification).contentTitle.toString())
        // savedIntent exposes the intent wrapped by the notification's PendingIntent, including
        // its extras.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("createNotificationHandlerIntent", tap.action)
        // The custom JSON must reach the tap intent byte for byte.
        assertEquals(custom, tap.getStringExtra("custom"))

        val handler = CoreNotificationHandler(CorePreferences(context), fcmHandler, Gson())
        // Handling the tap's extras must return true and open exactly one screen, the post screen
        // for id 42.
        assertTrue(handler.handleStartActivityFromNotification(context, tap.extras!!))
        assertEquals(listOf("post:42"), opened)
    }

    @Test
    fun pushWithoutTheCustomPayloadShowsNothing() {
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "t")
            putString("gcm.n.body", "b")
            putString("gcm.n.icon", "x")
            putString("gcm.n.color", "#000000")
        })
        CoreNotificationDispatcher(context, CoreTestApp.intentFactory).notifyRemoteMessage(push)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // An empty bundle has no custom payload, so the handler returns false.
        assertFalse(CoreNotificationHandler(CorePreferences(context), fcmHandler, Gson())
            .handleStartActivityFromNotification(context, Bundle()))
    }
}
