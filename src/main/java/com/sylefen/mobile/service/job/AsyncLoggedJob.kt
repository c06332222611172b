package com.sylefen.mobile.service.job

import com.evernote.android.job.Job

import io.reactivex.Single

abstract class AsyncLoggedJob(val logger: JobLog) : Job() {

    override fun onRunJob(params: Params): Result {
        logger.i("Job started.")

        // Blocks the job thread until the single completes; any exception, including an error from
        // the single, is turned into FAILURE instead of propagating.
        val state = try {
            onRunLoggedJob(params)
                    .blockingGet()
        } catch (e: Exception) {
            Result.FAILURE
        }

        // Every result other than SUCCESS or RESCHEDULE is logged as an error.
        when (state) {
            Result.SUCCESS -> logger.i("Job has finished successfully.")
            Result.RESCHEDULE -> logger.w("Job has been rescheduled.")
            else -> logger.e("Job execution has failed.")
        }
        return state
    }

    /**
     * All logged jobs implement this method to do their work; it is awaited
     * and its result logged by [onRunJob].
     *
     * @return single of {@link com.evernote.android.job.Job.Result}
     */
    protected abstract fun onRunLoggedJob(params: Params): Single<Result>

}
