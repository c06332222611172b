/*
 * Builds and posts system notifications, either from a Firebase message or from direct calls. The
 * constructor creates the default channel on Android 8+. `notifyRemoteMessage` reads the message's
 * notification fields and its "custom" data value and builds a one-shot activity PendingIntent
 * carrying that value. It then delegates to `publishNotification`, which applies per-version
 * styling and channel setup and posts under a caller-chosen id.
 */
package com.alvevo.lib.core.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.alvevo.lib.R
import com.alvevo.lib.activity.IntentFactory
import com.google.firebase.messaging.RemoteMessage

class CoreNotificationDispatcher(
        private val context: Context,
        private val intentFactory: IntentFactory
) {

    companion object {
        /**
         * Ids passed to `notify`, so a later post with the same id replaces the shown notification
         * rather than adding one.
         */
        const val NOTIFICATION_ID_AGGREGATED = 0
        const val NOTIFICATION_ID = 1
        const val REQUEST_CODE_NOTIFICATION = 20001
    }

    private val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The id comes from a string resource, so the channel made in `init` matches the one used when
     * no channelId is passed.
     */
    private val defaultChannelId = context.getString(R.string.metadata_defaultnotificationchannelid)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(defaultChannelId, "Notices", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Posts only when icon, color, title and body are all non-null and the data holds "custom";
     * otherwise nothing is shown. The context is returned in every case.
     */
    fun notifyRemoteMessage(remoteMessage: RemoteMessage): Context {
        val notifications = remoteMessage.notification
        val icon = notifications?.icon
        val color = notifications?.color
        val title = notifications?.title
        val body = notifications?.body
        val data = remoteMessage.data
        if (icon != null
                && color!= null
                && title != null
                && body != null
                && data != null
                && data.containsKey("custom")
        ) {
            // Get icon from its resource name.
            val iconValue = context.resources.getIdentifier(icon, "drawable", context.packageName)
            // Get color from a color hex string.
            val colorValue = Color.parseColor(color)

            val intent = intentFactory.createNotificationHandlerIntent(context)
            // With CLEAR_TOP, if the handler activity is already in the task, the activities above
            // it are finished instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The `containsKey` check above guarantees `getValue` finds the key.
            intent.putExtra("custom", data.getValue("custom") as String)
            // The fixed request code means a newer notification's PendingIntent reuses the same
            // slot; FLAG_UPDATE_CURRENT gives it this message's extras, FLAG_ONE_SHOT lets it fire once.
            val pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE_NOTIFICATION, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))
            // `getIdentifier` returns 0 when no drawable has that name, so the default library
            // icon is used instead.
            if (iconValue == 0) {
                publishNotification(title, body, color = colorValue, intent = pendingIntent)
            } else {
                publishNotification(title, body, iconValue, colorValue, pendingIntent)
            }
        }
        return context
    }

    fun publishNotification(
            title: String,
            text: String,
            @DrawableRes icon: Int = R.drawable.ic_notification_icon_lib,
            @ColorInt color: Int = ContextCompat.getColor(context, R.color.ic_notification_color_lib),
            intent: PendingIntent? = null,
            channelId: String = defaultChannelId,
            action: NotificationCompat.Action? = null,
            notificationId: Int = NOTIFICATION_ID
    ) {
        // Every default argument is evaluated per call; for example, the color is resolved from
        // resources each time. Auto-cancel dismisses the notification when it is tapped.
        // BigTextStyle lets the expanded view show the whole text, while the content text is the
        // collapsed line.
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentText(text)

        // For Android version >= 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.color = color
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
            // The channel is created for whatever channelId is given, so custom ids work without
            // prior setup. Re-creating an existing channel does not reset the user's settings for
            // it.
            val notificationChannel = NotificationChannel(channelId, "Notices", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            // Only disable vibration for API version < 26 since it will
            // override channel options.
            builder.setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND).setVibrate(LongArray(0))
        }

        if (intent != null) {
            builder.setContentIntent(intent)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            action?.let {
                // Only the action's icon, title and intent are copied into the builder.
                builder.addAction(
                        action.icon,
                        action.title,
                        action.actionIntent
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            action?.let { builder.addAction(action) }
        }

        // Reusing NOTIFICATION_ID (1) by default means consecutive calls show one notification
        // that keeps being replaced.
        notificationManager.notify(notificationId, builder.build())
    }
}
