/*
 * run builds each worker the way WorkManager would, then calls doWork directly on the test thread.
 * The worker comes from the app's configured factory, with parameters taken from the app's
 * WorkManager instance. The fixture's servers start once for the class. One test seeds a follow
 * with two posts on the server and checks that the following feed lands in Realm. The other seeds
 * Realm directly and checks which posts the cleaning worker keeps.
 */
package com.sylefen.mobile.service

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.sylefen.mobile.model.feed.FeedDao
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.publish.PublishFixture
import com.sylefen.mobile.service.work.FeedPreFetchingWorker
import com.sylefen.mobile.service.work.PostDataCleaningWorker
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The periodic workers the session start enqueues. Their constraints (device idle) never hold
 * under Robolectric, so each is built by the app's WorkManager worker factory, as WorkManager
 * does when the constraints hold, and run.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    private fun run(workerClass: Class<out Worker>): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManagerImpl.getInstance(app)
        val configuration = workManager.configuration
        // Random id, empty input, no tags, default extras and run attempt 0. The executors,
        // factory and progress and foreground updaters come from the app's WorkManager.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
                configuration.executor, workManager.workTaskExecutor, configuration.workerFactory,
                WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
                WorkForegroundUpdater(workManager.processor, workManager.workTaskExecutor))
        // The factory is tried first, then the class is created by name. The cast holds because
        // run only accepts Worker subclasses.
        val worker = configuration.workerFactory.createWorkerWithDefaultFallback(app, workerClass.name, params) as Worker
        // doWork runs synchronously here and returns the worker's result.
        return worker.doWork()
    }

    @Test
    fun feedPreFetchingStoresTheFollowingFeedOfTheLoggedUserForTheNextStart() {
        val server = PublishFixture.server!!
        // login stores eva as the app's logged user and returns her server id, used below to give
        // her a follow.
        val me = PublishFixture.login("eva")
        val friend = server.addUser("tom")
        // The !! fails if the server has no follow set for the new user.
        server.follows[me]!!.add(friend)
        val posts = listOf(server.addPost(friend, "Tom's morning run"), server.addPost(friend, "Tom's lunch"))

        assertTrue(run(FeedPreFetchingWorker::class.java) is ListenableWorker.Result.Success)
        // The stored first page, as FeedRepository.getFirstPageFollowingFeed reads it (type 0).
        PublishFixture.waitUntil(10, "the stored following feed") {
            // Polled because the stored feed may appear after doWork returns. use closes each
            // Realm instance, and containsAll ignores order and any other posts.
            Realm.getDefaultInstance().use { realm -> FeedDao(realm).getFeedPostsForType(0).mapNotNull { it.id }.containsAll(posts) }
        }
    }

    @Test
    fun postDataCleaningDeletesOldPostsOfOthersOnceOverAHundred() {
        // 40 days before now, for every post meant to count as old.
        val old = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40))
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Clears what earlier tests left in the default Realm inside the same transaction,
                // so the store holds exactly 102 posts.
                it.deleteAll()
                (1..100).forEach { n -> it.insertOrUpdate(Post(id = "old-$n", createdAt = old, isMine = false)) }
                // Old, but the user's own post.
                it.insertOrUpdate(Post(id = "mine", createdAt = old, isMine = true))
                // Someone else's post, but created now.
                it.insertOrUpdate(Post(id = "recent", createdAt = Date(), isMine = false))
            }
        }

        assertTrue(run(PostDataCleaningWorker::class.java) is ListenableWorker.Result.Success)

        // Sorted so the order findAll returns does not matter. Only the user's own old post and
        // the recent post must be left.
        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf("mine", "recent"), realm.where(Post::class.java).findAll().mapNotNull { it.id }.sorted())
        }
    }
}
