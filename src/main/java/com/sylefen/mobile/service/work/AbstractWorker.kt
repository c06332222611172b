/*
 * Base Worker that runs the subclass's onDoWork, attaches outputData to a Success or Failure
 * result, and turns any thrown Exception into a plain failure after printing its stack trace.
 */
package com.sylefen.mobile.service.work

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.IOException
import java.util.concurrent.ExecutionException

abstract class AbstractWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        return try {
            withOutputData(onDoWork())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * What onDoWork hands to the next worker of the chain; WorkManager 2 takes it with the result.
     */
    var outputData: Data = Data.EMPTY

    /**
     * Any other result, such as a retry, is returned as is and carries no output data.
     */
    protected fun withOutputData(result: Result): Result = when (result) {
        is Result.Success -> Result.success(outputData)
        is Result.Failure -> Result.failure(outputData)
        else -> result
    }

    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    abstract fun onDoWork(): Result
}
