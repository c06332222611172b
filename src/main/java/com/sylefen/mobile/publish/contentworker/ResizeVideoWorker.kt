/*
 * Shrinks a recorded video to the publish size as a WorkManager job and reports progress through
 * the upload task's state stream. onDoWork needs input assigned beforehand, then posts Processing,
 * shows the foreground notification, creates PublishManager/<workerId>, reads rotation and video
 * metadata, and runs VideoResizeTask into Content-<workerId>.mp4. The resulting path is published
 * as AssetWorkerOutput and with a ProcessingFinished event.
 */
package com.sylefen.mobile.publish.contentworker

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.work.WorkerParameters
import com.alvevo.chhmpeg.VideoInfoReader
import com.alvevo.lib.util.orThrowIfNull
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.libs.ffmpeg.VideoResizeTask
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData.AssetWorkerOutput
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.createOrGet
import com.sylefen.mobile.util.orThrowIfAbsent
import app.logging.AppLogger
import java.io.File

class ResizeVideoWorker constructor(
    context: Context,
    params: WorkerParameters
) : AbstractPublishWorker(context, params) {

    /**
     * Both directories are set by prepareDirectories and must not be read before it runs.
     */
    private lateinit var workDirectory: File
    private lateinit var rootDirectory: File
    /**
     * Never set in this class; it must be assigned before onDoWork runs, or the first read of
     * input.taskId throws UninitializedPropertyAccessException.
     */
    internal lateinit var input: VideoWorker.Input

    override fun onDoWork(): Result {
        AppLogger.info("Running ResizeVideoWorker")

        AndroidWorkerInjection.inject(this)

        taskId = input.taskId
        curUploadTask = getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")
        uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.Processing(curUploadTask!!))
        showForegroundNotification()
        prepareDirectories(input.workerId)

        val inputVideoFile = File(input.videoPath).orThrowIfAbsent()
        // The rotation comes from the container metadata, so a stored "90" becomes 90, and it is
        // passed to the resize task together with the metadata from VideoInfoReader.
        val rotation = getVideoRotation(inputVideoFile)
        val outputVideoFile = File(workDirectory, "Content-%s.mp4".format(input.workerId))
        val videoMetadata = VideoInfoReader.read(inputVideoFile)
        VideoResizeTask(applicationContext, videoMetadata, rotation, inputVideoFile, outputVideoFile, 1024, input.usingFrontCamera)
            .execute()
        outputData = AssetWorkerOutput(outputVideoFile).toWorkData()

        uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.ProcessingFinished(curUploadTask!!, outputVideoFile))

        return Result.success()
    }

    private fun getVideoRotation(videoFile: File): Int {
        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(videoFile.path)
        // extractMetadata returns null when the key is absent, which counts as no rotation (0).
        val rotation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // Released before returning, since the value has already been copied into rotation.
        metadataRetriever.release()
        AppLogger.debug("Rotation: %s.", rotation)

        // A non-numeric metadata value would throw NumberFormatException from toInt.
        return rotation?.toInt() ?: 0
    }

    private fun prepareDirectories(workerId: String) {
        rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
            ?: throw Exception("Error creating root directory for publish manager")

        workDirectory = File(rootDirectory, input.workerId).createOrGet()
            ?: throw Exception("Error creating work directory for $workerId")
    }
}
