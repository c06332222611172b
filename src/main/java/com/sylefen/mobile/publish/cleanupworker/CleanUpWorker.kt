/*
 * Removes the per-upload working folder under the app's external PublishManager directory. Factory
 * builds a one-time work request whose input data Mapper fills with the post's uuid. At run time
 * onDoWork injects dependencies, resolves the folder named by that id and deletes its whole tree.
 * It then reports success unless resolving the folders threw.
 */
package com.sylefen.mobile.publish.cleanupworker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.service.work.AbstractWorker
import com.sylefen.mobile.util.createOrGet
import app.logging.AppLogger
import java.io.File

class CleanUpWorker(context: Context, params: WorkerParameters) : AbstractWorker(context, params) {
    /**
     * Read only after injection in onDoWork; being lateinit, any earlier read throws.
     */
    internal lateinit var input: Input

    private lateinit var rootDirectory: File
    private lateinit var workDirectory: File

    override fun onDoWork(): ListenableWorker.Result {
        AppLogger.info("Running CleanUpWorker")
        AndroidWorkerInjection.inject(this)
        prepareDirectories(input.workerId)
        // Delete children before their parent directories
        workDirectory.walkBottomUp().forEach { it.apply { if (!delete() && exists()) { } } }
        return ListenableWorker.Result.success()
    }

    private fun prepareDirectories(workerId: String) {
        rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
                ?: throw Exception("Error creating root directory for publish manager")
        workDirectory = File(rootDirectory, workerId).createOrGet() ?: throw Exception("Error creating work directory for $workerId")
    }

    class Factory(private val mapper: Mapper) {
        fun createWorkRequest(postData: PostData): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(CleanUpWorker::class.java)
                    .setInputData(mapper.toInput(postData))
                    .build()
        }
    }

    class Mapper {
        fun toInput(postData: PostData): Data {
            // The !! throws if the post has no uuid, so a request is only built for posts that
            // carry one.
            val data = mapOf("workerId" to postData.uuid!!)
            return Input(data).toWorkData()
        }
    }

    class Input(map: Map<String, Any>) : WorkerData(map) {
        /**
         * Delegated to the map under the key "workerId", so Mapper's key and this property name
         * must match; a missing key throws on read.
         */
        val workerId: String by map
    }
}
