/*
 * Checks that the daily J8 notification job, once scheduled, posts one notification for a
 * logged-in user when it runs as a due job. PublishFixture logs the user in, the job is scheduled,
 * and its single pending request is found by tag. The test then builds the platform job service
 * and drives JobProxy.Common directly, so the job runs at once without waiting for a real trigger.
 * The notification manager's shadow then holds what the job posted.
 */
package com.sylefen.mobile.service

import android.app.NotificationManager
import android.content.Context
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.Job
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v21.PlatformJobService
import com.sylefen.mobile.R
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

/**
 * The daily J8 notification job, scheduled as the session start does and run the way the
 * platform's job service runs a due job.
 */
@RunWith(RobolectricTestRunner::class)
class J8NotificationJobTest {

    /**
     * The publish fixture starts once before the class's tests and stops after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    @Test
    fun dailyJobPostsTheNotificationForTheLoggedUser() {
        val app = RuntimeEnvironment.getApplication()
        PublishFixture.login("ida")
        J8NotificationJob.schedule()
        // single() fails if scheduling left zero requests or several under the tag, so scheduling
        // the job twice would break this test.
        val request = JobManager.instance().getAllJobRequestsForTag(J8NotificationJob.TAG).single()

        val service = Robolectric.buildService(PlatformJobService::class.java).create().get()
        // Common binds the built service to the scheduled request's id, and !! makes a missing
        // pending request fail the test.
        val common = JobProxy.Common(service, JobCat("test"), request.jobId)
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true)!!, null))

        // Exactly one notification must exist, and its title and text must match the two app
        // strings checked below.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val notification = shadowOf(notifications.single())
        assertEquals(app.getString(R.string.app_name), notification.contentTitle)
        assertEquals(app.getString(R.string.ft_daily_notification_unvalidated_users), notification.contentText)
    }
}
