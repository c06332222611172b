package com.sylefen.mobile.service

import android.app.NotificationManager
import android.content.Context
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.Job
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v21.PlatformJobService
import com.sylefen.mobile.R
import com.sylefen.mobile.SylefenApplication
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.facebook.FacebookSdk
import com.sylefen.mobile.publish.PublishFixture
import com.sylefen.mobile.service.job.J8NotificationJob
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily J8 notification job, scheduled as the session start does and run the way the
 * platform's job service runs a due job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = J8NotificationJobTest.FreshJobManagerApplication::class)
class J8NotificationJobTest {

    /**
     * TestSylefenApplication's device set-up, plus: a device process starts with no JobManager,
     * while Robolectric keeps the one an earlier test's application created (with that graph's
     * job creator).
     */
    class FreshJobManagerApplication : SylefenApplication() {
        override fun onCreate() {
            JobManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
            val configuration = Configuration.Builder().build()
            WorkManagerImpl.setDelegate(WorkManagerImpl(this, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(this)
            super.onCreate()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    @Test
    fun dailyJobPostsTheNotificationForTheLoggedUser() {
        val app = RuntimeEnvironment.getApplication()
        PublishFixture.login("ida")
        J8NotificationJob.schedule()
        val request = JobManager.instance().getAllJobRequestsForTag(J8NotificationJob.TAG).single()

        val service = Robolectric.buildService(PlatformJobService::class.java).create().get()
        val common = JobProxy.Common(service, JobCat("test"), request.jobId)
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true)!!, null))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val notification = shadowOf(notifications.single())
        assertEquals(app.getString(R.string.app_name), notification.contentTitle)
        assertEquals(app.getString(R.string.ft_daily_notification_unvalidated_users), notification.contentText)
    }
}
