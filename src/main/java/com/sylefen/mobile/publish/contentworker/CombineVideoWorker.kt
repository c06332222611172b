/*
 * Produces the publish video by cropping the input clip and overlaying an image file taken from
 * the asset worker output. onDoWork injects input and that output, loads the upload task by taskId
 * and creates the work folder. It reads the clip's rotation and size, then configures and runs a
 * VideoCropTask into Content-<workerId>.mp4. The file is handed on both as this worker's output
 * data and as a ProcessingFinished event on the view model's state stream. A missing task, input
 * file or image throws before any encoding starts.
 */
package com.sylefen.mobile.publish.contentworker

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.alvevo.chhmpeg.MediaProbe
import com.alvevo.chhmpeg.VideoInfo
import com.alvevo.lib.util.orThrowIfNull
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.libs.ffmpeg.VideoCropTask
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.createOrGet
import com.sylefen.mobile.util.orThrowIfAbsent
import io.reactivex.subjects.PublishSubject
import app.logging.AppLogger
import java.io.File

class CombineVideoWorker(context: Context, params: WorkerParameters) : AbstractPublishWorker(context, params) {
    internal lateinit var input: VideoWorker.Input
    internal lateinit var assetworkerOutput: WorkerData.AssetWorkerOutput

    private lateinit var rootDirectory: File
    private lateinit var workDirectory: File

    override fun onDoWork(): ListenableWorker.Result {
        AndroidWorkerInjection.inject(this)
        taskId = input.taskId
        // Kept in curUploadTask because the ProcessingFinished event at the end needs it; the !!
        // there relies on this throw.
        curUploadTask = getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")

        prepareDirectories(input.workerId)

        val assetFile = assetworkerOutput.file
        val videoFile = input.videoPath
        val inputFile = File(videoFile).orThrowIfAbsent()
        val imageFile = File(assetFile).orThrowIfAbsent()
        // Rotation comes from container metadata, not from MediaProbe, and only steers the crop
        // offset for camera clips.
        val rotation = getVideoRotation(inputFile)
        val outputFile = File(workDirectory, String.format("Content-%s.mp4", input.workerId))

        val inputVideoInfo = MediaProbe.getVideoInfo(inputFile)
        AppLogger.info("Video Size: %s, %s.", inputVideoInfo.width, inputVideoInfo.height)

        val task = VideoCropTask(applicationContext, inputFile, outputFile)
        val configured = applyConfiguration(task, input, inputVideoInfo, rotation, imageFile)
        configured.execute()

        // Passes the cropped file on in the same AssetWorkerOutput form this worker received its
        // image in.
        outputData = WorkerData.AssetWorkerOutput(outputFile).toWorkData()
        val state: PublishSubject<UploadTaskViewModel.State> = uploadTaskViewModel.stateSubject
        state.onNext(UploadTaskViewModel.State.ProcessingFinished(curUploadTask!!, outputFile))
        return ListenableWorker.Result.success()
    }

    private fun prepareDirectories(id: String) {
        rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
                ?: throw Exception("Error creating root directory for publish manager")
        workDirectory = File(rootDirectory, input.workerId).createOrGet() ?: throw Exception("Error creating work directory for $id")
    }

    private fun applyConfiguration(task: VideoCropTask, input: VideoWorker.Input, info: VideoInfo, rotation: String, imageFile: File): VideoCropTask {
        with(task) {
            scale = 1024
            frontCamera = input.usingFrontCamera

            when {
                input.isFromCamera -> {
                    // Camera footage: place the crop according to the recorded rotation
                    val maxDim = Math.max(info.width, info.height)
                    // For a 1920x1080 clip, "180" gives offset (1920, 1080), "270" gives (1920, 0)
                    // since maxDim is 1920, and "90", "0" or an empty value give (0, 0).
                    when (rotation) {
                        "180" -> setCropOffset(info.width, info.height)
                        "270" -> setCropOffset(maxDim, 0)
                        else -> setCropOffset(0, 0)
                    }
                }
                else -> cropCenter(true)
            }

            overlay = imageFile
            imageSequence = false
            return task
        }
    }

    private fun getVideoRotation(file: File): String {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(file.path)
        val rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // Released right after the single read, since nothing else here uses the retriever.
        mediaMetadataRetriever.release()

        AppLogger.debug("Rotation: %s.", rotation)

        // A missing metadata value becomes an empty string, which the else branch of the rotation
        // check then treats like no rotation.
        return rotation ?: ""
    }

}
