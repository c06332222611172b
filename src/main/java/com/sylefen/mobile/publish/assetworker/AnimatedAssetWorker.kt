/*
 * Renders an animated sticker into an MP4 clip. onDoWork injects dependencies, loads the upload
 * task and marks it processing, then prepares PublishManager/<workerId>/Frames under the app's
 * external files directory. It downloads the raw asset, decodes it into PNG frames and merges them
 * with MergeSticker2Task. It returns the clip's path as output data. A missing task, a failed
 * download or a failed directory step throws an exception, and onDoWork itself only ever returns
 * success.
 */
package com.sylefen.mobile.publish.assetworker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.orThrowIfNull
import com.alvevo.lib.util.StringUtil
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.libs.ffmpeg.MergeSticker2Task
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.WorkerData
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoder
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.createOrGet

import java.io.File

class AnimatedAssetWorker(context: Context, params: WorkerParameters) :
    AbstractPublishWorker(context, params) {
    lateinit var imageManager: ImageManager

    lateinit var input: AssetWorker.Input
    private lateinit var rootDirectory: File
    private lateinit var workDirectory: File
    private lateinit var framesDirectory: File

    override fun onDoWork(): ListenableWorker.Result {
        // Injection also supplies imageManager and input
        AndroidWorkerInjection.inject(this)

        // taskId is taken from the injected input before the task lookup; a missing task stops the
        // worker before any notification or file work.
        this.taskId = this.input.taskId
        curUploadTask = getUploadTaskFromUploadData().orThrowIfNull("Task does not exist in database")

        uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.Processing(this.curUploadTask!!))
        showForegroundNotification()

        // Prepare working directories
        prepareDirectories(input.workerId)
        // Frames left by an earlier attempt with the same workerId are deleted first, so stale
        // higher-numbered frame files cannot reach the merge. Only plain files are removed;
        // subdirectories that still hold content stay.
        clearDirectory(framesDirectory)

        // Download Raw Asset
        val rawAnimatedAsset = downloadRawAsset(input.assetUrl, input.workerId)

        // Render Frames
        val sourceBitmap = FrameRenderer(applicationContext)
        val animationFileDecoder = AnimationFileDecoder.Factory(
            applicationContext, rawAnimatedAsset, input.stickerExtension
        ).make()
        val multiFrameExtractor = MultiFrameExtractor(animationFileDecoder, sourceBitmap)
        // This frame name pattern must match the one given to MergeSticker2Task, which reads the
        // frames back from framesDirectory. The returned format is passed to that task unchanged.
        val extractVideoFormat = multiFrameExtractor.extract(
            input, framesDirectory, "frame-%d.png", 1024
        )

        // Create MP4 video from extracted frames
        val assetVideo = File(workDirectory, String.format("Asset-%s.mp4", input.workerId))
        // With workerId abc, the clip is written to workDirectory/Asset-abc.mp4.
        MergeSticker2Task(
            applicationContext, "frame-%d.png", extractVideoFormat, framesDirectory.absolutePath, assetVideo.path
        ).execute()

        // The clip's absolute path is stored under the key file, where AssetWorkerOutput.file
        // reads it back.
        outputData = WorkerData.AssetWorkerOutput(assetVideo).toWorkData()

        return ListenableWorker.Result.success()
    }

    private fun downloadRawAsset(url: String, workerId: String): File {
        val downloaded = imageManager.loadAsset(url)
        return if (downloaded != null) {
            val ext = StringUtil.getFileExtensionFromUrl(url)
            // Uses positional format arguments, so workerId abc with extension gif gives
            // Raw-abc.gif.
            val downloadedCopy = File(workDirectory, String.format("Raw-%1\$s.%2\$s", workerId, ext))
            // Overwrites a copy left by an earlier attempt in the same work directory, so a retry
            // does not fail here.
            downloaded.copyTo(downloadedCopy, overwrite = true)
        } else throw Exception("Error downloading $url")
    }

    /**
     * Each level must exist before the next is created inside it, and a null from createOrGet
     * aborts the worker.
     */
    private fun prepareDirectories(workerId: String) {
        // Root Directory
        rootDirectory = (File(applicationContext.getExternalFilesDir(null), "PublishManager")).createOrGet()
            ?: throw Exception("Error creating root directory for publish manager")

        // Working Directory: ./PublishManager/[WorkerId]/
        workDirectory = File(rootDirectory, workerId).createOrGet()
            ?: throw Exception("Error creating work directory for $workerId")

        // Frames Directory
        framesDirectory = File(workDirectory, "Frames").createOrGet()
            ?: throw Exception("Error creating frames directory for $workerId")
    }

    private fun clearDirectory(directory: File) {
        val files = if (directory.isDirectory) directory.listFiles() else null

        if (files != null) for (file in files) file.delete()
    }
}
