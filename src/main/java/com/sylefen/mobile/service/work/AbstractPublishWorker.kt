/*
 * Runs a publish job as a WorkManager worker around the subclass's onDoWork. While that work runs,
 * doWork subscribes to the UploadTaskViewModel state stream and relays each processing, upload and
 * failure state to the PublishScheduler. When onDoWork throws, a server message saying the image
 * was already posted or already exists counts as a finished upload. Any other exception shows a
 * failure notification and reports the stored task as failed. The failed or finished task is
 * reloaded from UploadDataDb by taskId. The notification helpers build text, icon and colour from
 * app resources and post through CoreNotificationDispatcher.
 */
package com.sylefen.mobile.service.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.work.WorkerParameters
import com.alvevo.lib.core.fcm.CoreNotificationDispatcher
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.data.storage.publish.UploadDataDb
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.model.publish.UploadData
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.PublishScheduler
import android.content.Intent
import javax.inject.Inject

abstract class AbstractPublishWorker(
    context: Context, workerParameters: WorkerParameters
) : AbstractWorker(context, workerParameters) {

    companion object {
        /**
         * Matched by exact string equality against the exception message, so any change in wording
         * or case sends the error down the generic failure path.
         */
        private const val ERROR_IMAGE_POSTED = "You have already posted this image."

        private const val ERROR_IMAGE_EXISTS = "Image already exists."
    }

    @Inject lateinit var publishScheduler: PublishScheduler

    @Inject lateinit var uploadTaskViewModel: UploadTaskViewModel

    @Inject lateinit var coreNotificationDispatcher: CoreNotificationDispatcher

    @Inject lateinit var uploadDataDb: UploadDataDb

    /**
     * Key used to load this job's UploadData row; uploadData dereferences it with !!, so it must
     * be set before any exception reaches the lookup in doWork.
     */
    protected var taskId: String? = null

    protected var curUploadTask: UploadTask? = null

    @CallSuper
    override fun doWork(): Result {
        // Fills the @Inject lateinit fields; reading uploadTaskViewModel or publishScheduler
        // before this would throw an uninitialized-property exception.
        AndroidWorkerInjection.inject(this)

        // An UploadFinished state makes two scheduler calls: it marks the upload finished and then
        // the whole task finished.
        val disposable = uploadTaskViewModel.stateSubject.subscribe { state ->
            when (state) {
                is UploadTaskViewModel.State.Processing -> publishScheduler.processing(state.uploadTask)
                is UploadTaskViewModel.State.ProcessingFinished ->
                    publishScheduler.onProcessingFinished(state.uploadTask, state.file)
                is UploadTaskViewModel.State.Uploading ->
                    publishScheduler.uploading(state.uploadTask, state.progress)
                is UploadTaskViewModel.State.UploadFinished -> {
                    publishScheduler.onUploadingFinished(state.uploadTask)
                    publishScheduler.onTaskFinished()
                }
                is UploadTaskViewModel.State.TaskFailure ->
                    publishScheduler.onTaskFailure(state.uploadTask)
                is UploadTaskViewModel.State.TaskUnrecoverableFailure ->
                    publishScheduler.onTaskUnrecoverableFailure(state.uploadTask)
            }
        }
        return try {
            // withOutputData re-wraps a Success or Failure so that it carries outputData set by
            // the subclass.
            val result = withOutputData(onDoWork())

            // Disposed only after onDoWork returns, so states emitted during the work still reach
            // the scheduler.
            disposable.dispose()
            result
        } catch (e: Exception) {
            e.printStackTrace()
            // An image the server already has counts as a finished upload
            if (e.message != null
                && (e.message == ERROR_IMAGE_POSTED || e.message == ERROR_IMAGE_EXISTS)) {
                // The task is rebuilt from the stored row instead of reusing whatever the subclass
                // left in curUploadTask.
                curUploadTask = getUploadTaskFromUploadData()
                // With no stored row, an already-posted error falls through to the failure
                // notification and returns failure.
                if (curUploadTask != null) {
                    publishScheduler.onUploadingFinished(curUploadTask!!)
                    publishScheduler.onTaskFinished()
                    // The subscription is disposed before this early return.
                    disposable.dispose()
                    return Result.success()
                }
            }
            // Shown for every exception that is not an already-posted or already-exists error.
            showFailureNotification()

            curUploadTask = getUploadTaskFromUploadData()
            if (curUploadTask != null) {
                publishScheduler.onTaskFailure(curUploadTask!!)
            }

            disposable.dispose()

            Result.failure()
        }
    }

    private val foregroundNotificationIcon: Int
        get() = R.drawable.ic_notification_icon_lib

    private val foregroundNotificationColor: Int
        get() = ContextCompat.getColor(
            applicationContext,
            R.color.all_primaryDark
        )

    private val foregroundNotificationTitle: String
        get() = applicationContext.getString(R.string.notification_publish_service_running_title)

    private val foregroundNotificationText: String
        get() = applicationContext.getString(
            R.string.notification_publish_service_running_text,
            applicationContext.getString(
                R.string.app_name
            )
        )

    private val failureNotificationIcon: Int
        get() = R.drawable.ic_notification_icon_lib

    private val failureNotificationColor: Int
        get() = ContextCompat.getColor(
            applicationContext,
            R.color.all_primaryDark
        )

    private val failureNotificationTitle: String
        get() = applicationContext.getString(R.string.notification_publish_failed_title)

    private val failureNotificationText: String
        get() = applicationContext.getString(
            R.string.notification_publish_failed_text,
            applicationContext.getString(
                R.string.app_name
            )
        )

    /**
     * Queries the DAO on every read, so each access returns the row's current state, or null when
     * no row has this taskId.
     */
    private val uploadData: UploadData?
        get() = uploadDataDb.uploadDataDao().getTaskById(taskId!!)

    fun getUploadTaskFromUploadData(): UploadTask? {
        // Null when there is no stored row; otherwise a task restored from that row.
        return uploadData?.let { uploadData -> UploadTask.restoreFrom(uploadData) }
    }

    /**
     * Unlike the failure notification, this one carries no PendingIntent.
     */
    fun showForegroundNotification() {
        coreNotificationDispatcher.publishNotification(
            foregroundNotificationTitle,
            foregroundNotificationText,
            foregroundNotificationIcon,
            foregroundNotificationColor
        )
    }

    private fun showFailureNotification() {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for each failure
        // notification; tapping it opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(applicationContext, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT)
        coreNotificationDispatcher.publishNotification(
            failureNotificationTitle,
            failureNotificationText,
            failureNotificationIcon,
            failureNotificationColor,
            pendingIntent
        )
    }

    fun cancelNotification(id: Int) {
        // Cancels through the system NotificationManager by id, independently of
        // CoreNotificationDispatcher.
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }
}
