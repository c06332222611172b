/*
 * Starts a session for a user by detaching it from Realm, resolving a J8 token, then configuring
 * Bugsnag, core messaging, the J8 client and its push token, and scheduling background work. The
 * user and token are zipped into a Pair, and the setup steps run as ordered doOnSuccess side
 * effects, so an exception in one skips the later steps and fails the Completable.
 */
package com.sylefen.mobile.domain.session

import android.app.Application

import androidx.work.WorkManager
import androidx.work.ExistingPeriodicWorkPolicy

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.core.fcm.CoreMessagingManager
import com.alvevo.lib.data.Repository
import com.alvevo.lib.libs.preference.CorePreferences
import com.evernote.android.job.JobManager
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.service.job.J8NotificationJob
import com.sylefen.mobile.service.work.FeedPreFetchingWorker
import com.sylefen.mobile.service.work.PostDataCleaningWorker
import com.sylefen.mobile.util.BugsnagManager
import com.sylefen.mobile.util.isManaged
import com.talbedor.sdk.core.J8Client

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.Realm

class StartSessionUseCase(
  private val application: Application,
  private val jobManager: JobManager,
  private val workManager: WorkManager,
  private val corePreference: CorePreferences,
  private val sessionRepository: SessionRepository,
  private val coreMessagingManager: CoreMessagingManager,
  private val bugsnagManager: BugsnagManager,
  private val postDataCleaningWorkerFactory: PostDataCleaningWorker.Factory,
  private val feedPreFetchingWorkerFactory: FeedPreFetchingWorker.Factory,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread) :
    CompletableUseCase<User>(threadExecutor, postExecutionThread) {

  override fun completable(user: User?): Completable {
    if (user == null) {
      // A null user fails the Completable instead of throwing from this method.
      return Completable.error(Exception("Parameter is null"))
    }
    // The local J8 token is tried first, then the remote one; an empty token is used if neither is available
    return Single.just(createUnmanagedUser(user))
      .zipWith(Maybe.concat(sessionRepository.getJ8Token(Repository.Origin.LOCAL).onErrorComplete(),
        sessionRepository.getJ8Token(Repository.Origin.REMOTE).onErrorComplete())
        .doOnNext(Consumer<Pair<String, Repository.Origin>> {
          timber.log.Timber.d("Using Token: %s from %s source.", it.first, it.second)
        }).map(Function<Pair<String, Repository.Origin>, String> {
          // Only the token string is kept. firstOrError takes the first value, so REMOTE is
          // queried only when LOCAL is empty or failed. When both are empty, the resulting error
          // becomes an empty string.
          return@Function it.first
        }).firstOrError().onErrorReturnItem(""),
        BiFunction { unmanagedUser, j8Token ->
          return@BiFunction Pair(unmanagedUser, j8Token)
        }).doOnSuccess {
        setupBugsnag(it.first)
      }.doOnSuccess {
        setupCoreMessenging()
      }.doOnSuccess {
        identifyJ8Client(it.first, it.second)
      }.doOnSuccess {
        setupJ8PushToken()
      }.doOnSuccess {
        scheduleJobManager()
      }.doOnSuccess {
        timber.log.Timber.d("Session started with User ID: %s with J8Token: %s", it.first.id, it.second)
      }.ignoreElement()
  }

  private fun createUnmanagedUser(user: User): User {
    // copyFromRealm returns a detached copy that can be used outside the Realm instance, which use
    // closes afterwards.
    if (user.isManaged()) {
      return Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(user)
      }
    }
    return user
  }

  private fun setupBugsnag(user: User) {
    bugsnagManager.setUser(user.id, user.email, user.name)
  }

  private fun setupCoreMessenging() {
    coreMessagingManager.start(application)
  }

  private fun identifyJ8Client(user: User, j8Token: String) {
    // An empty token is the lookup's fallback; in that case the client is not identified, but the
    // push token is still set.
    if (j8Token.isNotEmpty()) {
      J8Client.identifyWithUser(user.toJet8User(j8Token))
    }
  }

  private fun setupJ8PushToken() {
    J8Client.setPushToken(corePreference.fcmId)
  }

  private fun scheduleJobManager() {
    // The job is scheduled only when no request with this tag exists, so repeated session starts
    // add no duplicates.
    if (jobManager.getAllJobRequestsForTag("jet8-notification-job").size == 0) {
      J8NotificationJob.schedule()
    }

    // REPLACE cancels any periodic work under the same unique name and enqueues the new request,
    // so each session start restarts both schedules.
    workManager.enqueueUniquePeriodicWork("feed-pre-fetching", ExistingPeriodicWorkPolicy.REPLACE,
      feedPreFetchingWorkerFactory.createWorkRequest())

    workManager.enqueueUniquePeriodicWork("PostDataCleaningWorker", ExistingPeriodicWorkPolicy.REPLACE,
      postDataCleaningWorkerFactory.createWorkRequest())
  }

}
