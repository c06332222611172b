/*
 * Periodic background job that runs deleteOldPostUseCase and then closeRealmBackgroundUseCase,
 * blocking until both finish, plus a Factory that builds its recurring request. Dependencies are
 * field-injected at the start of each run, so the lateinit fields are unset until onDoWork begins.
 */
package com.sylefen.mobile.service.work

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.sylefen.mobile.domain.post.DeleteOldPostUseCase
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase
import com.sylefen.mobile.inject.AndroidWorkerInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PostDataCleaningWorker(
    context: Context,
    workerParameters: WorkerParameters
) : AbstractWorker(context, workerParameters) {

    companion object {
        const val NAME = "PostDataCleaningWorker"
    }

    @Inject
    lateinit var deleteOldPostUseCase: DeleteOldPostUseCase

    @Inject
    lateinit var closeRealmBackgroundUseCase: CloseRealmBackgroundUseCase

    override fun onDoWork(): Result {
        // Must run before the fields below are read, or reading them throws
        // UninitializedPropertyAccessException.
        AndroidWorkerInjection.inject(this)
        // The Realm close starts only after the delete completes; an error from either step is
        // rethrown by blockingGet instead of becoming a Result.
        return deleteOldPostUseCase.completable(null)
            .toSingle { Result.success() }
            .flatMapCompletable { closeRealmBackgroundUseCase.completable() }
            .toSingle { Result.success() }
            .blockingGet()
    }

    class Factory {

        @SuppressLint("NewApi")
        fun createWorkRequest(): PeriodicWorkRequest {
            val constraints = Constraints.Builder()

            // Device-idle constraints exist only from API 23, so older devices get the job with no
            // constraints.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                constraints.setRequiresDeviceIdle(true)
            }

            return PeriodicWorkRequest.Builder(PostDataCleaningWorker::class.java, 14, TimeUnit.DAYS)
                .setConstraints(constraints.build())
                .build()
        }
    }
}
