/*
 * Runs as a daily job that, when the session check yields a user, posts one notification. Its
 * text, icon, action button and splash-screen intent depend on whether the stored J8 validation
 * flag is set. Each dependency comes through a provider and is fetched on first use. The companion
 * schedules the job in a daily 09:00–10:00 window and can cancel a posted notification.
 */
package com.sylefen.mobile.service.job

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher
import com.evernote.android.job.DailyJob
import com.evernote.android.job.JobRequest
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.storage.PreferenceProvider

import java.util.concurrent.TimeUnit

import javax.inject.Provider

/**
 * Job whose task is designed for publishing a notification.
 */
class J8NotificationJob(
        providerCheckSessionUseCase: Provider<CheckSessionUseCase>,
        providerPreferenceProvider: Provider<PreferenceProvider>,
        provideCoreNotificationDispatcher: Provider<CoreNotificationDispatcher>,
        provideIntentFactory: Provider<IntentFactory>
) : DailyJob() {

    /**
     * Each provider's get runs at most once per job instance, on first access.
     */
    private val checkSessionUseCase by lazy { providerCheckSessionUseCase.get() }
    private val preferenceProvider by lazy { providerPreferenceProvider.get() }
    private val coreNotificationDispatcher by lazy { provideCoreNotificationDispatcher.get() }
    private val intentFactory by lazy { provideIntentFactory.get() }

    /**
     * blockingGet waits on the job's thread, and an error from the session check is thrown out of
     * this method rather than turned into a result. An empty user posts nothing.
     */
    override fun onRunDailyJob(params: Params): DailyJobResult {
        // Only users with a session get a notification.
        checkSessionUseCase.single()
                .blockingGet()
                .also { user ->
                    user.ifPresent {
                        if (preferenceProvider.isJ8Validated()) {
                            validatedNotification()
                        } else {
                            unvalidatedNotification()
                        }
                    }
                }

        // Returned whether or not a notification was posted.
        return DailyJobResult.SUCCESS
    }

    private fun validatedNotification() {
        val message = context.getString(R.string.ft_daily_notification_validated_users)
        // Both branches use the same request code with FLAG_UPDATE_CURRENT. If the two splash
        // intents differ only in extras, the existing PendingIntent is reused and its extras are
        // replaced with this call's.
        val actionIntent = intentFactory.createSplashScreen(context, true).let {
            PendingIntent.getActivity(context, REQUEST_CODE_NOTIFICATION, it, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The same PendingIntent serves both the action button and the notification tap passed
        // below.
        val action = NotificationCompat.Action(
                R.drawable.ic_jets_shop,
                context.getString(R.string.ft_open_jets_shop), actionIntent
        )

        val title = context.getString(R.string.app_name)
        coreNotificationDispatcher.publishNotification(
                title,
                message, R.drawable.ic_notification_icon_lib,
                ContextCompat.getColor(context, R.color.all_primary), actionIntent, CHANNEL_ID, action
        )
    }

    private fun unvalidatedNotification() {
        val message = context.getString(R.string.ft_daily_notification_unvalidated_users)
        // False here and true in the validated branch are the only differences in the intent.
        val actionIntent = intentFactory.createSplashScreen(context, false).let {
            PendingIntent.getActivity(context, REQUEST_CODE_NOTIFICATION, it, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val action = NotificationCompat.Action(
                R.drawable.ic_validate_account,
                context.getString(R.string.ft_validate_jets_account), actionIntent
        )

        val title = context.getString(R.string.app_name)
        coreNotificationDispatcher.publishNotification(
                title,
                message, R.drawable.ic_notification_icon_lib,
                ContextCompat.getColor(context, R.color.all_primary), actionIntent, CHANNEL_ID, action
        )
    }

    companion object {

        private const val REQUEST_CODE_NOTIFICATION = 161016

        const val EXTRA_VALIDATED = "extra-validated"
        const val CHANNEL_ID = "Jet 8"
        const val TAG = "jet8-notification-job"

        /**
         * Schedule the job to be run between 09:00 and 10:00 every day.
         */
        @JvmStatic
        fun schedule() {
            // The window is given as milliseconds after midnight: 9 hours is 32,400,000 and 10
            // hours is 36,000,000.
            DailyJob.schedule(
                    JobRequest.Builder(TAG),
                    TimeUnit.HOURS.toMillis(9),
                    TimeUnit.HOURS.toMillis(10)
            )
        }

        @JvmStatic
        fun cancelPublishedNotifications(context: Context) {
            // Cancels only the notification with id 1. Any other id this app posted stays.
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                    .let { (it as NotificationManager) }
                    .cancel(1)
        }
    }

}
