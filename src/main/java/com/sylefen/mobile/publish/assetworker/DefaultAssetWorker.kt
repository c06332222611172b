/*
 * Runs one background publish step: it loads the upload task named by the injected input, marks it
 * as processing and shows the foreground notification. It then downloads the asset and renders it
 * once onto a square PNG. Injection must run before anything reads input or imageManager. The work
 * directory must exist before the download is copied into it. A missing task, directory or
 * download throws instead of returning a failed result.
 */
package com.sylefen.mobile.publish.assetworker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.orThrowIfNull
import com.alvevo.lib.util.StringUtil
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.createOrGet
import java.io.File
import javax.inject.Inject

class DefaultAssetWorker(
    context: Context,
    params: WorkerParameters
) : AbstractPublishWorker(context, params) {
  @Inject
  lateinit var input: AssetWorker.Input
  @Inject
  lateinit var imageManager: ImageManager

  private lateinit var workDirectory: File
  private lateinit var rootDirectory: File

  override fun onDoWork(): ListenableWorker.Result {

    // Initialize dependencies
    AndroidWorkerInjection.inject(this)
    taskId = input.taskId
    curUploadTask =
        getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")

    // Publish task state
    uploadTaskViewModel.stateSubject
        .onNext(UploadTaskViewModel.State.Processing(curUploadTask!!))

    // Show notification
    showForegroundNotification()

    // Sets workDirectory, which downloadRawAsset and the output file below both need, so this must
    // run first.
    prepareDirectories(input.workerId)

    val downloadedAssetFile = this.downloadRawAsset(input.assetUrl, input.workerId)

    // The same name is passed to the extractor as its frame name, so the file it writes is the one
    // reported in the output data.
    val assetFileName = String.format("Asset-%s.png", input.workerId)
    val assetFile = File(workDirectory, assetFileName)
    val renderer = FrameRenderer(applicationContext)
    val extractor = SingleFrameExtractor(downloadedAssetFile, renderer)

    extractor.extract(input, workDirectory, assetFileName, MAX_SIZE)

    outputData = WorkerData.AssetWorkerOutput(assetFile).toWorkData()

    return ListenableWorker.Result.success()
  }

  private fun prepareDirectories(workId: String) {
    // Lays out PublishManager/<workerId> under the app's external files directory; a null from
    // createOrGet is treated as failure.
    val publishDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
        ?: throw Exception("Error creating root directory for publish manager")

    rootDirectory = publishDirectory
    workDirectory = File(rootDirectory, workId).createOrGet()
        ?: throw Exception("Error creating work directory for $workId")
  }

  private fun downloadRawAsset(assetUrl: String, workerId: String): File {
    val downloadedAssetFile = imageManager.loadAsset(assetUrl)
    if (downloadedAssetFile != null) {
      // With worker id w1 and gif as the extension read from the URL, the copy is named
      // Raw-w1.gif.
      val fileExtension = StringUtil.getFileExtensionFromUrl(assetUrl)
      val assetFileName = String.format("Raw-%1\$s.%2\$s", workerId, fileExtension)

      // Overwrites a copy left by an earlier run of the same worker id in a kept directory, so a
      // rerun does not fail here.
      val assetFile = downloadedAssetFile.copyTo(File(workDirectory, assetFileName), overwrite = true)
      if (assetFile != null) {
        return assetFile
      }
    }

    throw Exception("Error downloading $assetUrl")
  }

  companion object {
    /**
     * Side length in pixels of the square frame the single-frame extractor renders.
     */
    const val MAX_SIZE = 1024
  }
}
