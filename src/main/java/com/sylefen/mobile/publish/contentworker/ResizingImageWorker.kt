/*
 * Crops and resizes a post's image in a WorkManager job for a publish upload. The companion Mapper
 * packs the post's crop settings, image path and ids into work Data, and Factory wraps that Data
 * in a one-time request. onDoWork reads the Data back through Input and hands it to process.
 * process reports Processing on the view model, crops and scales the image into a folder for this
 * worker, reports ProcessingFinished and returns the file as output data.
 */
package com.sylefen.mobile.publish.contentworker

import android.content.Context
import android.graphics.Bitmap
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.orThrowIfNull
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.publish.assetworker.ImageCropper
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.writeToFile
import com.sylefen.mobile.util.createOrGet
import app.logging.AppLogger
import java.io.File
import javax.inject.Inject

class ResizingImageWorker(
  context: Context,
  params: WorkerParameters
) : AbstractPublishWorker(context, params) {

  /**
   * Dagger injections
   */
  @Inject
  lateinit var imageManager: ImageManager

  /**
   * Injection must run first because imageManager is a lateinit field, and reading it before
   * injection throws. The Pair from process supplies both the Result and the output data.
   */
  override fun onDoWork(): Result {
    AndroidWorkerInjection.inject(this)
    val inputData = Input(inputData.keyValueMap)
    taskId = inputData.taskId
    val result = process(inputData)
    outputData = result.second.toWorkData()
    return result.first
  }

  private fun process(inputData: Input): Pair<Result, WorkerData> {
    AppLogger.log("Running ResizingImageWorker")
    // The run fails with an exception when no task matches. Otherwise the task is kept for both
    // state events.
    curUploadTask = getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")
    uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.Processing(curUploadTask!!))
    showForegroundNotification()

    val dir = applicationContext.getExternalFilesDir(null)
    val rootWorkerDirectory = File(dir, "PublishManager").createOrGet()
      ?: throw Exception("Error creating root directory for publish manager")
    // Each workerId gets its own folder, so runs for different posts write to separate files named
    // Content-<workerId>.jpg.
    val workerDirectory = File(rootWorkerDirectory, inputData.workerId).createOrGet()
      ?: throw Exception("Error creating work directory for ${inputData.workerId}")
    val fileName = "Content-${inputData.workerId}.jpg"
    val outputFile = File(workerDirectory, fileName)

    val photoCropInfo = getPhotoCropInfo(inputData)
    val path = ImageCropper().getCroppedPhotoPath(photoCropInfo, inputData.imagePath, outputFile)
    val bitmap = imageManager.loadBitmapNoCache(path)
    // The size is always 1024 by 1024 whatever the aspect ratio, so a 2048x1024 crop is halved in
    // width and kept at full height.
    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, true)
    resizedBitmap.writeToFile(outputFile, Bitmap.CompressFormat.PNG, 100, true)
    if (!outputFile.exists()) {
      throw Exception("ErrorOutput locating ${outputFile.name}")
    }
    AppLogger.log("Done running ResizingImageWorker")
    uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.ProcessingFinished(curUploadTask!!, outputFile))
    return Result.success() to WorkerData.AssetWorkerOutput(outputFile)
  }

  private fun getPhotoCropInfo(inputData: Input): PhotoCropInfo =
    PhotoCropInfo(
        scale = inputData.cropInfoScale,
        viewBitmapWidth = inputData.cropInfoViewBitmapWidth,
        viewImageTop = inputData.cropInfoViewImageTop,
        viewImageLeft = inputData.cropInfoVewImageLeft,
        cropTop = inputData.cropTop,
        cropLeft = inputData.cropLeft,
        cropWidth = inputData.cropWidth,
        cropHeight = inputData.cropHeight)

  /**
   * Each property is delegated to the map by its own name, so the Mapper keys must match these
   * names exactly. A missing key throws NoSuchElementException on first read.
   */
  private class Input(
    keyValueMap: Map<String, Any>
  ) : WorkerData(keyValueMap) {
    val taskId: String by keyValueMap
    val workerId: String by keyValueMap
    val imagePath: String by keyValueMap
    val cropInfoScale: Float by keyValueMap
    val cropInfoViewBitmapWidth: Float by keyValueMap
    val cropInfoViewImageTop: Float by keyValueMap
    val cropInfoVewImageLeft: Float by keyValueMap
    val cropTop: Float by keyValueMap
    val cropLeft: Float by keyValueMap
    val cropWidth: Float by keyValueMap
    val cropHeight: Float by keyValueMap
  }

  companion object Mapper {
    fun toInput(postData: PostData, taskId: String): Data {
      // These !! reads throw NullPointerException when the post has no crop info, image path or
      // uuid.
      val photoCropInfo = postData.photoCropInfo!!
      val imagePath = postData.imagePath!!
      Input(mapOf(
        "taskId" to taskId,
        "workerId" to postData.uuid!!,
        "imagePath" to imagePath,
        "cropInfoScale" to photoCropInfo.scale,
        "cropInfoViewBitmapWidth" to photoCropInfo.viewBitmapWidth,
        "cropInfoViewImageTop" to photoCropInfo.viewImageTop,
        "cropInfoVewImageLeft" to photoCropInfo.viewImageLeft,
        "cropTop" to photoCropInfo.cropTop,
        "cropLeft" to photoCropInfo.cropLeft,
        "cropWidth" to photoCropInfo.cropWidth,
        "cropHeight" to photoCropInfo.cropHeight
      )
      ).let {
        return it.toWorkData()
      }
    }
  }

  class Factory {
    fun createWorkRequest(postData: PostData, taskId: String): OneTimeWorkRequest {
      return OneTimeWorkRequest.Builder(ResizingImageWorker::class.java)
        .setInputData(Mapper.toInput(postData, taskId))
        .build()
    }
  }
}
