/*
 * Turns an UploadTask into one WorkManager chain of one-time work requests. The chain is chosen by
 * whether the post has a non-empty video or image path and whether it carries sticker metadata.
 * composeTaskFor is the only public method; each private compose method builds its requests from
 * the injected factories and enqueues one unique chain that always ends with upload,
 * save-to-gallery and clean-up. An already processed task starts at the upload step and skips
 * media processing.
 */
package com.sylefen.mobile.publish

import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy

import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.publish.assetworker.AssetWorker
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker
import com.sylefen.mobile.publish.contentworker.ImageWorker
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker
import com.sylefen.mobile.publish.contentworker.VideoWorker
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker
import com.sylefen.mobile.publish.uploadworker.UploadWorker

@OpenClass
class TaskComposer(
    private val assetWorkerFactory: AssetWorker.Factory,
    private val videoWorkerFactory: VideoWorker.Factory,
    private val imageWorkerFactory: ImageWorker.Factory,
    private val resizingImageWorkerFacetory: ResizingImageWorker.Factory,
    private val uploadWorkerFactory: UploadWorker.Factory,
    private val saveToGalleryWorkerFactory: SaveToGalleryWorker.Factory,
    private val cleanUpWorker: CleanUpWorker.Factory
) {
    /**
     * Video is checked before image, so a post with both a non-empty video path and a non-empty
     * image path takes a video route. Sticker metadata being present or absent then picks the
     * asset or no-asset variant.
     */
    fun composeTaskFor(uploadTask: UploadTask) {
        val postData = uploadTask.metadata.postData

        if (isVideo(postData) && hasAsset(postData)) {
            composeTaskForVideoWithAsset(uploadTask)
            return
        }

        if (isVideo(postData) && hasNoAsset(postData)) {
            composeTaskForVideoWithoutAsset(uploadTask)
            return
        }

        if (isImage(postData) && hasAsset(postData)) {
            composeTaskForImageWithAsset(uploadTask)
            return
        }

        if (isImage(postData) && hasNoAsset(postData)) {
            composeTaskForImageWithoutAsset(uploadTask)
            return
        }

        //TODO: Handle this missing case
    }

    /**
     * The unprocessed chain runs asset, video, upload, save-to-gallery, then clean-up. Each step
     * starts only after the previous one succeeds, and a finished step's output data is merged
     * into the next step's input. If a step fails, every step after it is marked failed and never
     * runs.
     */
    private fun composeTaskForVideoWithAsset(task: UploadTask) {
        val metadata = task.metadata
        val postData = metadata.postData

        val assetWorker = assetWorkerFactory.createWorkRequest(task)
        val uploadWorker = uploadWorkerFactory.createWorkRequest(task)
        val saveToGalleryWorker = saveToGalleryWorkerFactory.createWorkRequest()
        val cleanUpWorker = cleanUpWorker.createWorkRequest(postData)
        val videoWorker = videoWorkerFactory.createWorkRequest(task)

        val workManager = WorkManager.getInstance()

        // The asset and video requests are built even when the task is processed, but here
        // assetWorker supplies only its id as the unique work name. REPLACE cancels any unfinished
        // chain already queued under that name.
        if (task.isProcessed) {
            workManager
                .beginUniqueWork(assetWorker.id.toString(), ExistingWorkPolicy.REPLACE, uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        } else {
            workManager
                .beginUniqueWork(assetWorker.id.toString(), ExistingWorkPolicy.REPLACE, assetWorker)
                .then(videoWorker)
                .then(uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        }
    }

    /**
     * Same shape as the asset variant without its first step. The video request's id names the
     * chain, and processing starts at the video step.
     */
    private fun composeTaskForVideoWithoutAsset(task: UploadTask) {
        val metadata = task.metadata
        val postData = metadata.postData

        val uploadWorker = uploadWorkerFactory.createWorkRequest(task)
        val saveToGalleryWorker = saveToGalleryWorkerFactory.createWorkRequest()
        val cleanUpWorker = cleanUpWorker.createWorkRequest(postData)
        val videoWorker = videoWorkerFactory.createWorkRequest(task)

        val workManager = WorkManager.getInstance()

        if (task.isProcessed) {
            workManager
                .beginUniqueWork(videoWorker.id.toString(), ExistingWorkPolicy.REPLACE, uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        } else {
            workManager
                .beginUniqueWork(videoWorker.id.toString(), ExistingWorkPolicy.REPLACE, videoWorker)
                .then(uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        }
    }

    /**
     * Image counterpart of the video-with-asset chain. The image request takes the post data and
     * task id rather than the whole task, and it receives the asset step's output merged into its
     * input.
     */
    private fun composeTaskForImageWithAsset(task: UploadTask) {
        val metadata = task.metadata
        val postData = metadata.postData

        val assetWorker = assetWorkerFactory.createWorkRequest(task)
        val uploadWorker = uploadWorkerFactory.createWorkRequest(task)
        val saveToGalleryWorker = saveToGalleryWorkerFactory.createWorkRequest()
        val cleanUpWorker = cleanUpWorker.createWorkRequest(postData)
        val imageWorker = imageWorkerFactory.createWorkRequest(postData, task.id)

        val workManager = WorkManager.getInstance()

        if (task.isProcessed) {
            workManager
                .beginUniqueWork(assetWorker.id.toString(), ExistingWorkPolicy.REPLACE, uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        } else {
            workManager
                .beginUniqueWork(assetWorker.id.toString(), ExistingWorkPolicy.REPLACE, assetWorker)
                .then(imageWorker)
                .then(uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        }
    }

    /**
     * Without sticker metadata, the resizing request replaces the asset step. Its id names the
     * chain even in the processed branch, where that request is never enqueued.
     */
    private fun composeTaskForImageWithoutAsset(task: UploadTask) {
        val metadata = task.metadata
        val postData = metadata.postData

        val resizingImageWorker =
            resizingImageWorkerFacetory.createWorkRequest(postData, task.id)
        val uploadWorker = uploadWorkerFactory.createWorkRequest(task)
        val saveToGalleryWorker = saveToGalleryWorkerFactory.createWorkRequest()
        val cleanUpWorker = cleanUpWorker.createWorkRequest(postData)

        val workManager = WorkManager.getInstance()

        if (task.isProcessed) {
            workManager
                .beginUniqueWork(resizingImageWorker.id.toString(), ExistingWorkPolicy.REPLACE, uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        } else {
            workManager
                .beginUniqueWork(resizingImageWorker.id.toString(), ExistingWorkPolicy.REPLACE, resizingImageWorker)
                .then(uploadWorker)
                .then(saveToGalleryWorker)
                .then(cleanUpWorker)
                .enqueue()
        }
    }

    /**
     * A null path and an empty path both count as no video; isImage applies the same rule to
     * imagePath.
     */
    private fun isVideo(data: PostData) = data.videoPath?.let { it.isNotEmpty() } ?: false

    private fun isImage(data: PostData) = data.imagePath?.let { it.isNotEmpty() } ?: false

    /**
     * hasAsset and hasNoAsset test the same field with opposite results, so exactly one of them
     * holds for any post.
     */
    private fun hasAsset(data: PostData) = data.stickerMetaData != null

    private fun hasNoAsset(data: PostData) = data.stickerMetaData == null

}
