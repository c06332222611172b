/*
 * Sets out what an app supplies to the messaging code: a sender id, delivery of the FCM token, and
 * PendingIntents for each notification kind.
 */
package com.alvevo.lib.core.fcm

import android.app.PendingIntent
import android.content.Context

interface CoreFcmHandler {
  val senderId: String

  /**
   * CoreMessagingManager saves the returned value as fcmSent, so returning false causes another
   * send on its next start. A thrown exception is logged as an error.
   */
  fun sendToken(token: String): Boolean

  /**
   * The message-based builders may return null. The multi-notification and web builders must
   * always return an intent.
   */
  fun constructDefaultPendingIntent(context: Context, message: Message): PendingIntent?

  fun constructPostPendingIntent(context: Context, message: Message): PendingIntent?

  fun constructLikePendingIntent(context: Context, message: Message): PendingIntent?

  fun constructCommentPendingIntent(context: Context, message: Message): PendingIntent?

  fun constructFriendPendingIntent(context: Context, message: Message): PendingIntent?

  fun constructDeletedPostPendingIntent(context: Context, message: Message): PendingIntent?

  fun constructMultiNotifPendingIntent(context: Context): PendingIntent

  fun constructOpenWebPendingIntent(context: Context, url: String): PendingIntent
}
