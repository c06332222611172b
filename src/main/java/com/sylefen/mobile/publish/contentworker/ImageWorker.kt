/*
 * Turns one post's photo or animated sticker into the single content file that the publish chain
 * uploads, running as a WorkManager job. Mapper flattens PostData into input Data, InputStatic
 * reads the same keys back, and Factory wraps them in a OneTimeWorkRequest. At run time, process
 * either loops the animated asset into an .mp4 or crops the photo, stamps the sticker over it and
 * saves a .jpg, all under PublishManager/<workerId> in the external files directory. The result
 * path leaves both as output data and as a ProcessingFinished event.
 */
package com.sylefen.mobile.publish.contentworker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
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
import com.sylefen.mobile.publish.WorkerData.AssetWorkerOutput
import com.sylefen.mobile.publish.assetworker.ImageCropper
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.overlay
import com.sylefen.mobile.util.writeToFile
import com.sylefen.mobile.util.createOrGet
import com.sylefen.mobile.util.orThrowIfAbsent
import com.sylefen.mobile.util.VideoProcessingUtil
import app.logging.AppLogger
import java.io.File
import javax.inject.Inject

class ImageWorker(context: Context, params: WorkerParameters) : AbstractPublishWorker(context, params) {

    /**
     * Filled by AndroidWorkerInjection.inject in onDoWork and read only on the still-image branch
     * of process.
     */
    @Inject lateinit var imageManager: ImageManager

    override fun onDoWork(): Result {
        AndroidWorkerInjection.inject(this)
        // The same input map is read twice: as InputStatic for the post fields and as
        // AssetWorkerOutput for the asset file path, so both sets of keys must be present in one
        // input Data.
        InputStatic(inputData.keyValueMap).let {
            taskId = it.taskId
            // process returns the Result and the output together; the output is stored in
            // outputData before the Result goes back to WorkManager.
            return process(it, AssetWorkerOutput(inputData.keyValueMap).file).also { output ->
                outputData = output.second.toWorkData()
            }.first
        }
    }

    private fun process(
        input: InputStatic,
        assetPath: String
    ): Pair<Result, WorkerData> {
        // Loaded first because both branches end by posting ProcessingFinished for this task; a
        // missing task stops the work with an exception.
        curUploadTask = getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")
        val rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
                ?: throw Exception("Error creating root directory for publish manager")
        val workDirectory = File(rootDirectory, input.workerId).createOrGet()
                ?: throw Exception("Error creating work directory for ${input.workerId}")

        val outputExtension = if (input.isAnimated) ".mp4" else ".jpg"
        // For example, workerId abc gives PublishManager/abc/Content-abc.mp4 when animated and
        // Content-abc.jpg otherwise.
        val output = File(workDirectory, "Content-${input.workerId}$outputExtension")

        if (input.isAnimated) {
            val bgFile = File(assetPath).orThrowIfAbsent()
            val retriever = MediaMetadataRetriever()
            // The asset is copied to the output path before looping; an output left by an earlier
            // run with the same workerId is overwritten, so a rerun does not fail here.
            bgFile.copyTo(output, overwrite = true)
            // Whatever file loopVideo returns becomes the content file, and it is compared with
            // bgFile below to decide whether the original asset can be removed.
            val looped = VideoProcessingUtil.loopVideo(applicationContext, retriever, output, bgFile)
            retriever.setDataSource(looped?.path)
            // The asset is deleted only when it is not itself the result.
            if (looped != bgFile) {
                bgFile.delete()
            }

            if (!looped!!.exists()) {
                throw Exception("ErrorOutput locating ${looped.name}")
            }
            AppLogger.info("Done running ImageWorker")

            uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.ProcessingFinished(curUploadTask!!, looped))

            return Result.success() to AssetWorkerOutput(looped)
        } else {
            val photoDimensions = getPhotoCropInfo(input)
            val croppedFile = File(workDirectory, "Cropped-${input.workerId}.png")
            // The cropper writes into croppedFile in the work directory and returns the path to
            // load, using the rectangle and view measurements from getPhotoCropInfo.
            val croppedPhotoPath = ImageCropper().getCroppedPhotoPath(
                    photoDimensions,
                    input.imagePath,
                    croppedFile
            )
            var croppedBitmap = imageManager.loadBitmapNoCache(croppedPhotoPath)
            // decodeFile returns null when the asset is missing or not a decodable image, which
            // takes the no-sticker path.
            val stickerBitmap = BitmapFactory.decodeFile(assetPath)
            // Without a sticker the cropped photo is written as it is
            if (stickerBitmap != null) {
                croppedBitmap = croppedBitmap?.let { it.overlay(stickerBitmap, 1024f) }
            }
            // If the cropped bitmap failed to load, nothing is written, and the existence check
            // below turns that into an exception.
            croppedBitmap?.let {
                it.writeToFile(output, Bitmap.CompressFormat.JPEG, 85)
            }
            if (!output.exists()) {
                throw Exception("ErrorOutput locating ${output.name}")
            }
            AppLogger.info("Done running ImageWorker")

            uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.ProcessingFinished(curUploadTask!!, output))

            return Result.success() to AssetWorkerOutput(output)
        }
    }

    private fun getPhotoCropInfo(input: InputStatic): PhotoCropInfo {
        // PhotoCropInfo takes these Floats by position, so swapping two of them would still
        // compile but crop the wrong area.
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


    /**
     * Each property reads the map entry whose key equals its name, so the keys in toInput must
     * match these names exactly, including cropInfoVewImageLeft; a missing key throws
     * NoSuchElementException and a wrong type throws ClassCastException when the property is read.
     */
    private class InputStatic(map: Map<String, Any?>) : WorkerData(map) {
        val taskId: String by map
        val workerId: String by map
        val imagePath: String by map
        val isAnimated: Boolean by map

        val cropInfoScale: Float by map
        val cropInfoViewBitmapWidth: Float by map
        val cropInfoViewImageTop: Float by map
        val cropInfoVewImageLeft: Float by map
        val cropTop: Float by map
        val cropLeft: Float by map
        val cropWidth: Float by map
        val cropHeight: Float by map
    }

    companion object Mapper {
        /**
         * photoCropInfo, imagePath, the sticker extension and uuid are all forced with !!, so a
         * post missing any of them throws before a request exists.
         */
        fun toInput(postData: PostData, taskId: String): Data {
            with(postData) {
                val photoCropInfo = photoCropInfo!!
                val imagePath = imagePath!!
                val extension = stickerMetaData?.extension!!
                val isAnimated = isAnimated(extension)
                return with(uuid!!) {
                    mapOf(
                            "taskId" to taskId,
                            "workerId" to this,
                            "imagePath" to imagePath,
                            "isAnimated" to isAnimated,
                            "cropInfoScale" to photoCropInfo.scale,
                            "cropInfoViewBitmapWidth" to photoCropInfo.viewBitmapWidth,
                            "cropInfoViewImageTop" to photoCropInfo.viewImageTop,
                            "cropInfoVewImageLeft" to photoCropInfo.viewImageLeft,
                            "cropTop" to photoCropInfo.cropTop,
                            "cropLeft" to photoCropInfo.cropLeft,
                            "cropWidth" to photoCropInfo.cropWidth,
                            "cropHeight" to photoCropInfo.cropHeight
                    )
                }
                        .let(::InputStatic)
                        .toWorkData()
            }
        }

        /**
         * Case-insensitive, so gif, GIF and APNG count as animated, while any other extension
         * takes the crop-and-stamp path.
         */
        private fun isAnimated(extension: String) =
                extension.equals("gif", true) || extension.equals("apng", true)
    }

    class Factory {
        fun createWorkRequest(
            postData: PostData,
            taskId: String
        ): OneTimeWorkRequest {
            // The request carries only the mapped post fields; the asset file entry that onDoWork
            // also reads has to be in the input Data by the time the worker runs.
            return OneTimeWorkRequest
                    .Builder(ImageWorker::class.java)
                    .setInputData(toInput(postData, taskId))
                    .build()
        }
    }
}
