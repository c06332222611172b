/*
 * Turns an animated asset and a cropped photo into an mp4 video inside a WorkManager job. onDoWork
 * injects dependencies, parses the input map, sets taskId and hands off to process. process loads
 * the upload task, marks it Processing, shows a notification and downloads the asset. It then
 * prepares a per-worker folder with an emptied Frames subfolder, renders frames with their delays,
 * and merges them with MergePictureTask. A download failure returns failure with error output,
 * while the other failures throw.
 */
package com.sylefen.mobile.publish.assetworker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.libs.ffmpeg.MergePictureTask
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoder
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.createOrGet
import app.logging.AppLogger
import java.io.File
import javax.inject.Inject

class AnimatedAssetWorkerForImage(
        context: Context,
        params: WorkerParameters
) : AbstractPublishWorker(context, params) {
    @Inject
    lateinit var imageManager: ImageManager

    override fun onDoWork(): ListenableWorker.Result {
        // Injection must come first because imageManager is lateinit and process reads it; without
        // this, the first access would throw.
        AndroidWorkerInjection.inject(this)
        val inputAnimationAsset = AssetWorker.InputAnimatedAssetForImage(inputData.keyValueMap)
        taskId = inputAnimationAsset.taskId
        val (result, output) = process(inputAnimationAsset)
        // Set from either the success or the error output, but an exception thrown from process
        // skips this line.
        outputData = output.toWorkData()
        return result
    }

    private fun process(inputAnimatedAsset: AssetWorker.InputAnimatedAssetForImage): Pair<ListenableWorker.Result, WorkerData> {
        // A missing task throws instead of returning a failure result.
        this.curUploadTask = getUploadTaskFromUploadData() ?: run { throw Exception("Task does not exist in database") }
        uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.Processing(this.curUploadTask!!))
        showForegroundNotification()
        // The error message uses only the last path segment of the URL, so ".../sticker.gif" gives
        // "Error downloading sticker.gif".
        val assetFile: File = imageManager.loadAsset(inputAnimatedAsset.assetUrl)
                ?: return Pair(ListenableWorker.Result.failure(), WorkerData.ErrorOutput("Error downloading ${File(inputAnimatedAsset.assetUrl).name}"))

        // Create output folder hierarchy
        val rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
                ?: throw Exception("Error creating root directory for publish manager")
        val workerFolder = File(rootDirectory, inputAnimatedAsset.workerId).createOrGet()
            ?: throw Exception("Error creating work directory for ${inputAnimatedAsset.workerId}")
        val framesFolder = File(workerFolder, "Frames").createOrGet()
                ?: throw Exception("Error creating frames directory for ${inputAnimatedAsset.workerId}")
        if(!(framesFolder.exists() || framesFolder.mkdir())) {
            throw Exception("Error creating temporary frames directory")
        }
        AppLogger.log("Clearing folder contents: $framesFolder")
        // Removes frame files left by an earlier run with the same workerId, so stale frame-N.png
        // files are not merged into the new video.
        framesFolder.clearDirectory()
        val cropInfo = getPhotoCropInfo(inputAnimatedAsset)
        val croppedImageFile = File(workerFolder, "Cropped-${inputAnimatedAsset.workerId}.png")

        // Run MultiFrameExtractorForPhoto
        val renderer = StickerRenderer(applicationContext)
        val decoder = AnimationFileDecoder.Factory(applicationContext, assetFile, inputAnimatedAsset.stickerExtension).make()
        AppLogger.log("Extracting frames")
        // Frames are written as frame-%d.png into framesFolder, with 1024 and the cropped photo
        // path also passed in; the returned delays drive the merge timing.
        val delays = MultiFrameExtractorForPhoto(
                decoder,
                renderer
        ).extract(
                inputAnimatedAsset,
                framesFolder,
                "frame-%d.png",
                1024,
                ImageCropper().getCroppedPhotoPath(cropInfo, inputAnimatedAsset.imagePath, croppedImageFile)
        )

        // Run MergePictureTask
        try {
            AppLogger.log("Merging frames into single one video file")
            val outputVideoFile = File(workerFolder, "Asset-${inputAnimatedAsset.workerId}.mp4")
            // This pattern is relative to workerFolder, so "Frames/frame-%d.png" must keep
            // matching the folder name and file pattern used during extraction.
            MergePictureTask(applicationContext,
                    "Frames${File.separator}frame-%d.png",
                    delays,
                    workerFolder.absolutePath,
                    outputVideoFile.path
            ).execute()

            AppLogger.log("Done running AnimatedAssetWorkerForImage")
            return Pair(ListenableWorker.Result.success(), WorkerData.AssetWorkerOutput(outputVideoFile))
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppLogger.log("Error running AnimatedAssetWorkerForImage")
            // The original cause is only printed, and the rethrown exception carries a generic
            // message.
            throw Exception("Error running AnimatedAssetWorkerForImage")
        }
    }

    /**
     * This does not recurse, and File.delete fails on a non-empty subdirectory. It yields null
     * when the receiver is not a directory or listFiles returns null.
     */
    private fun File.clearDirectory() = takeIf(File::isDirectory)?.listFiles()?.forEach { it.delete() }

    /**
     * The arguments are positional, so their order must match the PhotoCropInfo constructor.
     */
    private fun getPhotoCropInfo(input : AssetWorker.InputAnimatedAssetForImage) : PhotoCropInfo{
        return PhotoCropInfo(
            input.cropInfoScale,
            input.cropInfoViewBitmapWidth,
            input.cropInfoViewImageTop,
            input.cropInfoVewImageLeft,
            input.cropTop,
            input.cropLeft,
            input.cropWidth,
            input.cropHeight
        )
    }

}
