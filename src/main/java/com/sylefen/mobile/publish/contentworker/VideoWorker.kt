/*
 * Chooses and builds the WorkManager request that starts video processing for an upload task.
 * Mapper packs the task id and the post's uuid, camera flags and video path into work Data through
 * Input. Factory sends that Data to CombineVideoWorker when the post has sticker metadata, or to
 * ResizeVideoWorker when it has none.
 */
package com.sylefen.mobile.publish.contentworker

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.publish.WorkerData

class VideoWorker {

  /**
   * Values are looked up by property name, so these names must stay in step with the Mapper keys.
   */
  class Input(
    keyValueMap: Map<String, Any>
  ) : WorkerData(keyValueMap) {
    val taskId: String by keyValueMap
    val workerId: String by keyValueMap
    val isFromCamera: Boolean by keyValueMap
    val videoPath: String by keyValueMap
    val usingFrontCamera: Boolean by keyValueMap
  }

  class Mapper {
    fun toInput(uploadTask: UploadTask): Data {
      val postData = uploadTask.uploadData.metadata.postData
      val map = mapOf(
        "taskId" to uploadTask.id,
        "workerId" to postData.uuid!!,
        "isFromCamera" to (postData.isFromCamera ?: true),
        "videoPath" to postData.videoPath!!,
        "usingFrontCamera" to postData.frontCamera
      )
      return Input(map).toWorkData()
    }
  }

  class Factory(private val mapper: Mapper) {

    fun createWorkRequest(uploadTask: UploadTask): OneTimeWorkRequest {
      val postData = uploadTask.metadata.postData
      val data = mapper.toInput(uploadTask)
      // Both branches carry the same input Data. Only the worker class differs.
      return if (hasAsset(postData)) {
        OneTimeWorkRequest.Builder(CombineVideoWorker::class.java)
          .setInputData(data)
          .build()
      } else {
        OneTimeWorkRequest.Builder(ResizeVideoWorker::class.java)
          .setInputData(data)
          .build()
      }
    }

    /**
     * Sticker metadata alone decides the branch. A post with a null stickerMetaData always takes
     * the resize path.
     */
    private fun hasAsset(data: PostData): Boolean {
      return data.stickerMetaData != null
    }
  }
}
