/*
 * Turns a tapped notification's payload into an activity launch. The Bundle's "custom" value is
 * parsed by Gson into a Message, whose type selects a CoreFcmHandler builder. The resulting
 * PendingIntent is sent at once. A URL overload sends a web PendingIntent instead. `reset` clears
 * stored notification messages in CorePreferences, keyed by an Intent extra.
 */
package com.alvevo.lib.core.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvevo.lib.inject.scope.PerService
import com.alvevo.lib.libs.preference.CorePreferences
import com.google.gson.Gson
import app.logging.AppLogger

@PerService
class CoreNotificationHandler(
    private val corePreferences: CorePreferences,
    private val coreFcmHandler: CoreFcmHandler,
    private val gson: Gson
) {

    companion object {
        const val EXTRA_NOTIFICATION_MESSAGE = "extra-notification-errorMessage"
        const val DATA_WEB_URL = "web_url"

        private const val VALUE_MULTI_NOTIFICATION = "multi"
        private const val TAG_CUSTOM = "custom"

        private const val POST = "post"
        private const val LIKE = "like"
        private const val COMMENT = "comment"
        private const val FRIEND = "friend"
        private const val DELETED_POST = "deleted_post"
    }

    /**
     * Returns true only when a PendingIntent was built and sent. Any exception, such as JSON that
     * fails to parse, is printed and yields false.
     */
    fun handleStartActivityFromNotification(context: Context, data: Bundle): Boolean {
        try {
            val decodeJson = data.getString(TAG_CUSTOM)
            val launchMessage = gson.fromJson<Message>(decodeJson, Message::class.java)
            val pendingIntent = generatePendingIntent(context, launchMessage)
            if (pendingIntent != null) {
                pendingIntent.send()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun handleStartActivityFromNotification(context: Context, url: String): Boolean {
        try {
            // A null PendingIntent from the handler means nothing is launched and false is
            // returned.
            val pendingIntent = coreFcmHandler.constructOpenWebPendingIntent(context, url)
            if (pendingIntent != null) {
                pendingIntent.send()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Picks the pending intent for the message type, falling back to the default one.
     */
    private fun generatePendingIntent(context: Context, message: Message): PendingIntent? {
        // A null or unrecognised type falls to the default builder, so any message that reaches
        // here gets an intent unless a builder throws. In that case the error is logged and null
        // makes the caller return false.
        return try {
            val type = message.type
            when (type) {
                POST -> coreFcmHandler.constructPostPendingIntent(context, message)
                FRIEND -> coreFcmHandler.constructFriendPendingIntent(context, message)
                LIKE -> coreFcmHandler.constructLikePendingIntent(context, message)
                COMMENT -> coreFcmHandler.constructCommentPendingIntent(context, message)
                DELETED_POST -> coreFcmHandler.constructDeletedPostPendingIntent(context, message)
                else -> coreFcmHandler.constructDefaultPendingIntent(context, message)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
    }

    /**
     * Reset stored notification messages.
     */
    fun reset(intent: Intent): Boolean {
        // The extra's value is either the "multi" marker, which clears everything, or a single
        // message passed on for removal.
        val errorMessage = intent.getStringExtra(EXTRA_NOTIFICATION_MESSAGE)
        errorMessage?.let {
            if (VALUE_MULTI_NOTIFICATION == it) {
                corePreferences.clearNotificationMessage()
            } else {
                corePreferences.removeAndGetNotificationMessages(it)
            }
            // True means only that the extra was present; the result of the preference call is not
            // checked.
            return true
        }
        return false
    }
}
