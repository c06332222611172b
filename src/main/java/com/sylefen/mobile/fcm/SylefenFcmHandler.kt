/*
 * Registers the push token and builds the PendingIntents that push notifications open. Each
 * construct method reads an id from the Message and returns null when that id is missing.
 * Otherwise it stacks activity intents in a TaskStackBuilder so that Back leads to a parent screen
 * instead of leaving the app. The comment, friend, like and deleted-post builders also add one to
 * a notification counter kept in PreferenceProvider. The post, default, web and multi-notification
 * builders leave that counter alone.
 */
package com.sylefen.mobile.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreFcmHandler
import com.alvevo.lib.core.fcm.Message
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.activity.webview.WebViewActivity
import com.sylefen.mobile.context.WebLinkIntent
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.respone.Response
import com.sylefen.mobile.storage.PreferenceProvider
import com.talbedor.sdk.core.J8Client

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import com.alvevo.lib.util.isNullOrEmpty

class SylefenFcmHandler(private val apiClient: ApiClient,
                       private val preferenceProvider: PreferenceProvider,
                       private val intentFactory: IntentFactory,
                       private val webLinkIntent: WebLinkIntent) : CoreFcmHandler {
    override val senderId: String = "YOUR_FCM_SENDER_ID"

    override fun sendToken(fcmToken: String): Boolean {
        // The token reaches J8Client before the server call, so J8Client has it even if that call
        // fails.
        J8Client.setPushToken(fcmToken)
        // blockingFirst holds the calling thread until the first Response arrives, and an error
        // from the stream is rethrown here rather than turned into false.
        val response: Response? = apiClient.pushToken(fcmToken).observeOn(AndroidSchedulers.mainThread())
                .blockingFirst()

        // True only when a response arrived and its error field passes isNullOrEmpty.
        return response != null && response.error.isNullOrEmpty()
    }

    override fun constructCommentPendingIntent(context: Context,
                                               message: Message): PendingIntent? {
        val postId = message.postId
        if (postId != null) {
            val commentIntent = CommentActivity.createIntent(context, postId)
            val detailIntent = intentFactory.createDetailScreen(context, postId)

            // Detail goes in first and comments last, so the comment screen opens on top and Back
            // returns to the post's detail screen.
            val taskStackBuilder = TaskStackBuilder.create(context)
            taskStackBuilder.addNextIntent(detailIntent)
            taskStackBuilder.addNextIntent(commentIntent)

            // The counter moves only on this success path, because the null branch returns first.
            incrementNotif()

            // With FLAG_UPDATE_CURRENT, an existing matching pending intent has its extras
            // replaced by these. FLAG_IMMUTABLE stops the receiver from altering the intent.
            return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            Timber.d("Incomplete notification object received")
            return null
        }
    }

    override fun constructFriendPendingIntent(context: Context,
                                              message: Message): PendingIntent? {
        // friendId may be null; then no profile is opened and null is returned.
        val user = User(id = message.messageActivity?.friendId)
        // The id is read back from the User. A null id ends the method before any intent is built
        // or the counter changes.
        val userId = user.id
        if (userId == null) {
            Timber.d("Incomplete notification object received")
            return null
        }

        val intent = intentFactory.createProfileScreen(context, userId)
        val taskStackBuilder = TaskStackBuilder.create(context)
        // addParentStack places the parent activities declared for ProfileActivity in the manifest
        // ahead of the profile intent.
        taskStackBuilder.addParentStack(ProfileActivity::class.java)
        taskStackBuilder.addNextIntent(intent)

        incrementNotif()

        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun constructLikePendingIntent(context: Context,
                                            message: Message): PendingIntent? {
        val postId = message.postId
        if (postId != null) {
            // The back stack comes from DetailActivity's manifest parents rather than the
            // hand-built stack used for comments.
            val intent = intentFactory.createDetailScreen(context, postId)

            val taskStackBuilder = TaskStackBuilder.create(context)
            taskStackBuilder.addParentStack(DetailActivity::class.java)
            taskStackBuilder.addNextIntent(intent)

            incrementNotif()

            return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            Timber.d("Incomplete notification object received")
            return null
        }
    }

    override fun constructPostPendingIntent(context: Context,
                                            message: Message): PendingIntent? {
        val postId = message.postId
        if (postId != null) {
            val intent = intentFactory.createDetailScreen(context, postId)

            val taskStackBuilder = TaskStackBuilder.create(context)
            taskStackBuilder.addParentStack(DetailActivity::class.java)
            taskStackBuilder.addNextIntent(intent)

            // This builds the same stack as the like path but does not increment the notification
            // counter.
            return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            Timber.d("Incomplete notification object received")
            return null
        }
    }

    override fun constructDeletedPostPendingIntent(context: Context,
                                                            message: Message): PendingIntent? {
        // The message is ignored, so a deleted-post notification always opens the
        // WebLinkIntent.TOC page.
        val intent = webLinkIntent.intent(context, WebLinkIntent.TOC)

        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addParentStack(WebViewActivity::class.java)
        taskStackBuilder.addNextIntent(intent)

        incrementNotif()

        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    }

    /**
     * Fixed request code 20001 with no update flag, so repeated defaults reuse the existing pending
     * intent unchanged.
     */
    override fun constructDefaultPendingIntent(context: Context,
                                               message: Message): PendingIntent? {
        // Opens MainActivity directly, with no back stack and no change to the counter.
        return PendingIntent.getActivity(context,
                20001, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    }

    override fun constructOpenWebPendingIntent(context: Context,
                                               webLinkUrl: String): PendingIntent {
        val intent = WebViewActivity.createIntent(context, webLinkUrl)

        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addParentStack(WebViewActivity::class.java)
        taskStackBuilder.addNextIntent(intent)

        // The !! turns a null from getPendingIntent into a NullPointerException, which keeps the
        // non-null return type.
        return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    override fun constructMultiNotifPendingIntent(context: Context): PendingIntent {
        // Request code 0 differs from the default builder's 20001, so these two MainActivity
        // pending intents are kept apart.
        return PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun incrementNotif() {
        // Reads the stored count and writes it back one higher; for example, 4 becomes 5.
        val notificationCount = preferenceProvider.getNotificationCount()
        preferenceProvider.setNotificationCount(notificationCount + 1)
    }
}
