/*
 * Wraps UploadDataDb so callers can manage upload tasks without touching the DAO. Each method
 * fetches the DAO and forwards one call, running synchronously on the calling thread.
 */
package com.sylefen.mobile.data.storage.publish

import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.model.publish.UploadData

@OpenClass
class UploadDataQueryHelper(
    private val uploadDataDb: UploadDataDb
) {

    fun getAllTasks(): List<UploadData> {
        return uploadDataDb.uploadDataDao().getAllTasks()
    }

    /**
     * Get all the filepaths associated with upload tasks
     *
     * @return List of all the file paths
     */
    fun getAllPendingFileNames(): List<String> {
        // One path per stored task, with duplicates kept and no order guaranteed, since the query
        // has no ORDER BY.
        return getAllTasks().map {
            it.filePath
        }
    }

    fun getTaskById(id: String): UploadData? {
        return uploadDataDb.uploadDataDao().getTaskById(id)
    }

    fun insertTask(uploadData: UploadData) {
        uploadDataDb.uploadDataDao().insertTask(uploadData)
    }

    fun updateTask(uploadData: UploadData) {
        uploadDataDb.uploadDataDao()
            .updateTask(uploadData)
    }

    /**
     * Only the id of the given object is used, so stale values in its other fields do not matter.
     */
    fun deleteTask(uploadData: UploadData) {
        uploadDataDb.uploadDataDao()
            .deleteTask(uploadData.id)
    }

    fun deleteAllTasks() {
        uploadDataDb.uploadDataDao()
            .deleteAllTasks()
    }
}
