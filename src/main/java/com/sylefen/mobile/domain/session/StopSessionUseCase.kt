/*
 * Clears the signed-in state on sign-out. It returns a Completable that, once subscribed, clears
 * crash-report user data, social sessions, tutorial state, stored pictures, scheduled jobs and
 * work, pending publishes and cached session data, and then stops messaging. Nothing runs until a
 * subscriber arrives.
 */
package com.sylefen.mobile.domain.session

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.work.WorkManager

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.core.fcm.CoreMessagingManager
import com.alvevo.lib.sns.instagram.InstagramSessionManager
import com.alvevo.lib.util.FileUtil
import com.alvevo.lib.util.MaterialTutorial
import com.evernote.android.job.JobManager
import com.facebook.login.LoginManager
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.publish.PublishManagerImpl
import com.sylefen.mobile.service.job.J8NotificationJob
import com.sylefen.mobile.util.BugsnagManager
import com.talbedor.sdk.core.J8Client

import app.logging.AppLogger

import io.reactivex.Completable
import io.reactivex.functions.Action

class StopSessionUseCase(
    private val application: Application,
    private val sessionRepository: SessionRepository,
    private val instagramSessionManager: InstagramSessionManager,
    private val publishManager: PublishManagerImpl,
    private val coreMessagingManager: CoreMessagingManager,
    private val bugsnagManager: BugsnagManager,
    private val workManager: WorkManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<Void>(threadExecutor, postExecutionThread) {
    /**
     * This and j8NitificationJob are held as replaceable companion references, so a test can swap
     * in fakes for these static-style calls.
     */
    @VisibleForTesting
    var materiaTutorial = MaterialTutorial.Companion

    @VisibleForTesting
    var j8NitificationJob = J8NotificationJob.Companion

    override fun completable(param: Void?): Completable {
        // The steps run in order. If any step other than the JobManager call throws, the rest are
        // skipped and the Completable fails.
        return Completable.fromCallable {
            bugsnagManager.clearUser()
            instagramSessionManager.clearSession()
            materiaTutorial.reset(application)
            FileUtil.clearAllPicture(application)
            J8Client.logOut(application)
            LoginManager.getInstance().logOut()
            j8NitificationJob.cancelPublishedNotifications(application)
            // Only this step is guarded. A failure here is logged, and teardown goes on to cancel
            // work.
            try {
                JobManager.instance().cancelAll()
            } catch (exception: Exception) {
                AppLogger.error("Something went wrong cancelling the jobManager")
            }
            workManager.cancelUniqueWork("PostDataCleaningWorker")
            publishManager.removeAll()
            sessionRepository.clearCache()
            coreMessagingManager.stop()
            // fromCallable needs a return value. Unit is returned and then ignored.
            Unit
        }.doOnComplete(Action {
            AppLogger.debug("Stop session")
        })
    }
}
