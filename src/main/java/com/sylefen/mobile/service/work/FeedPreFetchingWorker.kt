/*
 * Periodically caches images from the signed-in user's following feed. The nested Factory builds a
 * daily request that needs a network connection and, on Android M and later, an idle device.
 * onDoWork injects its dependencies and blocks on the session check. For a present user, it asks
 * GetFollowingPostUseCase for the feed and hands a callback that caches each post's image and then
 * closes Realm in the background. The worker's result is success whenever the session check
 * succeeds. An error from that check escapes blockingGet and becomes a failure in
 * AbstractWorker.doWork.
 */
package com.sylefen.mobile.service.work

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.rest.app.request.FeedRequest
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeedPreFetchingWorker(
    context: Context,
    workerParams: WorkerParameters
): AbstractWorker(context, workerParams) {

    companion object {
        const val NAME = "feed-pre-fetching"

        const val TAG = "feed-pre-fetching-worker"
    }

    @Inject lateinit var checkSessionUseCase: CheckSessionUseCase

    @Inject lateinit var getFollowingPostUseCase: GetFollowingPostUseCase

    @Inject lateinit var closeRealmUseCase: CloseRealmBackgroundUseCase

    @Inject lateinit var imageManager: ImageManager

    /**
     * Read from resources once, when the worker is built, and passed to every cachePost call.
     */
    private val size : Int = context.resources.getInteger(R.integer.content_selector_image_size_lib)

    class Factory {

        // NewApi is suppressed because the only API-23 call, setRequiresDeviceIdle, sits behind
        // the SDK_INT check.
        @SuppressLint("NewApi")
        fun createWorkRequest(): PeriodicWorkRequest {
            // Repeats once per day; WorkManager applies the tag, which lets callers find or cancel
            // the request by TAG.
            return PeriodicWorkRequest.Builder(FeedPreFetchingWorker::class.java, 1, TimeUnit.DAYS)
                .addTag(TAG)
                .setConstraints(
                    Constraints.Builder()
                        .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setRequiresDeviceIdle(true) }
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build()
        }
    }

    override fun onDoWork(): Result {
        AndroidWorkerInjection.inject(this)

        return checkSessionUseCase
            .single()
            .flatMap { optionalUser ->
                // Only a signed-in user gets the following feed cached
                optionalUser.ifPresent {
                    getFollowingPostUseCase
                        .execute(FeedRequest(1), Consumer {
                            val posts = it.feedList

                            // Each post's component6 value is handed to the image manager at the
                            // resource size.
                            posts.forEach { imageManager.cachePost(it.component6(), size) }
                            val message = String.format(
                                Locale.US, "Prefetched %d type following post(s).", posts.size)
                            Timber.d(message)

                            // Errors from closing Realm are only logged and do not change the
                            // worker's result.
                            closeRealmUseCase.completable().subscribe({}, { e -> Timber.e(e) })
                        })
                }
                // Returned whether or not a user was present, and without depending on the feed
                // callback's outcome.
                Single.just(Result.success())
            }.blockingGet()
    }
}
