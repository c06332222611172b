/*
 * Builds WorkManager one-time requests that process a post's sticker asset, picking the worker
 * class from the sticker's file extension and whether the post carries a video. Factory makes that
 * choice and hands the upload task to Mapper. Mapper flattens the post data, sticker metadata and,
 * for animated stickers on images, the photo crop info into a string-keyed map. It wraps that map
 * in Input or InputAnimatedAssetForImage before converting it to work Data. Those wrapper classes
 * expose typed properties delegated to the same map, so each property name must match a map key
 * written by Mapper.
 */
package com.sylefen.mobile.publish.assetworker

import android.media.MediaMetadataRetriever
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.alvevo.lib.util.isNull
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.publish.WorkerData
import timber.log.Timber
import java.util.UUID

class AssetWorker {

    class Factory(private val mapper: Mapper) {
        /**
         * Routing follows two checks in order: a non-animated sticker always goes to
         * DefaultAssetWorker, even on a video post; an animated sticker goes to
         * AnimatedAssetWorker when the post has a video, otherwise to AnimatedAssetWorkerForImage.
         * For example, extension "GIF" with videoPath "" gives isAnimated true and isVideoPost
         * false, so the image worker is chosen.
         */
        fun createWorkRequest(uploadTask: UploadTask): OneTimeWorkRequest {
            val postData = uploadTask.uploadData.metadata.postData
            // The non-null assertions here and on the extension throw NullPointerException when
            // sticker metadata or its extension is absent, so no request is built in that case.
            val stickerMetaData = postData.stickerMetaData!!
            val isVideoPost = checkPostFileType(postData)

            val isAnimated = isAnimated(stickerMetaData.extension!!)

            if (!isAnimated) {
                return OneTimeWorkRequest.Builder(DefaultAssetWorker::class.java)
                        .setInputData(mapper.toInput(uploadTask))
                        .build()
            }

            if (isVideoPost) {
                return OneTimeWorkRequest.Builder(AnimatedAssetWorker::class.java)
                        .setInputData(mapper.toInput(uploadTask))
                        .build()
            }

            return OneTimeWorkRequest.Builder(AnimatedAssetWorkerForImage::class.java)
                    .setInputData(mapper.toInputAnimatedAssetForImage(uploadTask, isAnimated))
                    .build()
        }

        /**
         * Comparison ignores case: "GIF" and "Apng" count as animated, while "webp" or "png" do
         * not.
         */
        private fun isAnimated(extension: String): Boolean {
            return extension.equals(other = "gif", ignoreCase = true) || extension.equals(other = "apng",
                    ignoreCase = true)
        }

        /**
         * True only when videoPath is both non-null and non-empty; an empty path is treated the
         * same as a missing one.
         */
        private fun checkPostFileType(data: PostData): Boolean {
            if (data.videoPath != null) {
                return data.videoPath!!.isNotEmpty()
            }
            return false
        }
    }

    class Mapper {
        fun toInput(uploadTask: UploadTask): Data {
            val postData = uploadTask.uploadData.metadata.postData

            val assetUrl = postData.frameUrl!!
            // Image posts, with a null or empty videoPath, get 0; otherwise the video file is
            // opened to read its duration, which the platform reports in milliseconds.
            val duration = if (postData.videoPath.isNull() || postData.videoPath!!.isEmpty()) 0 else getVideoDuration(postData.videoPath!!)
            val stickerMetaData = postData.stickerMetaData!!
            // Without a post uuid, each call draws a new random UUID, so two requests built for
            // the same post get different workerIds.
            val postId = postData.uuid ?: UUID.randomUUID().toString()
            val stickerExt = stickerMetaData.extension

            return Input(mapOf(
                    "taskId" to uploadTask.id,
                    "workerId" to postId,
                    "assetUrl" to assetUrl,
                    "duration" to duration,
                    "stickerWidth" to stickerMetaData.width,
                    "stickerHeight" to stickerMetaData.height,
                    "stickerExtension" to (stickerExt ?: ""),
                    "stickerX" to stickerMetaData.left,
                    "stickerY" to stickerMetaData.top,
                    "stickerRotation" to stickerMetaData.rotate,
                    "stickerScale" to stickerMetaData.scale,
                    "stickerCenterX" to stickerMetaData.centerX,
                    "stickerCenterY" to stickerMetaData.centerY
            )).toWorkData()
        }

        /**
         * Reached from Factory only for animated stickers on posts without video, and it asserts
         * that photo crop info and imagePath are present.
         */
        fun toInputAnimatedAssetForImage(uploadTask: UploadTask, isAnimated: Boolean): Data {
            val postData = uploadTask.uploadData.metadata.postData

            val assetUrl = postData.frameUrl!!
            val stickerMetaData = postData.stickerMetaData!!
            val photoCropInfo = postData.photoCropInfo!!
            val imagePath = postData.imagePath!!
            val postId = postData.uuid ?: UUID.randomUUID().toString()
            val stickerExt = stickerMetaData.extension

            return InputAnimatedAssetForImage(mapOf(
                    "taskId" to uploadTask.id,
                    "workerId" to postId,
                    "assetUrl" to assetUrl,
                    "imagePath" to imagePath,
                    "isAnimated" to isAnimated,
                    "cropInfoScale" to photoCropInfo.scale,
                    "cropInfoViewBitmapWidth" to photoCropInfo.viewBitmapWidth,
                    "cropInfoViewImageTop" to photoCropInfo.viewImageTop,
                    "cropInfoVewImageLeft" to photoCropInfo.viewImageLeft,
                    "cropTop" to photoCropInfo.cropTop,
                    "cropLeft" to photoCropInfo.cropLeft,
                    "cropWidth" to photoCropInfo.cropWidth,
                    "cropHeight" to photoCropInfo.cropHeight,
                    "stickerLeft" to stickerMetaData.left,
                    "stickerTop" to stickerMetaData.top,
                    "stickerRight" to stickerMetaData.right,
                    "stickerBottom" to stickerMetaData.bottom,
                    "stickerWidth" to stickerMetaData.width,
                    "stickerHeight" to stickerMetaData.height,
                    "stickerExtension" to (stickerExt ?: ""),
                    "stickerX" to stickerMetaData.left,
                    "stickerY" to stickerMetaData.top,
                    "stickerRotation" to stickerMetaData.rotate,
                    "stickerScale" to stickerMetaData.scale,
                    "stickerCenterX" to stickerMetaData.centerX,
                    "stickerCenterY" to stickerMetaData.centerY
            )).toWorkData()
        }

        /**
         * Runs synchronously on the caller's thread; the extracted duration string is parsed with
         * toInt before the retriever is released.
         */
        private fun getVideoDuration(videoPath: String): Int {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationInt = duration.toInt()
            retriever.release()
            Timber.d("Duration: %s.", durationInt)
            return durationInt
        }
    }

    /**
     * Each property reads the constructor map at access time, not at construction; a missing key
     * throws NoSuchElementException and a value of another type fails its cast only when that
     * property is read.
     */
    class Input(map: Map<String, Any?>) : WorkerData(map) {
        val taskId: String by map
        val workerId: String by map
        val assetUrl: String by map
        val duration: Int by map
        val stickerWidth: Float by map
        val stickerHeight: Float by map
        val stickerExtension: String by map
        val stickerX: Float by map
        val stickerY: Float by map
        val stickerRotation: Float by map
        val stickerScale: Float by map
    }

    /**
     * Property names must equal the keys written by toInputAnimatedAssetForImage; reads are
     * resolved against the map on each access, like Input.
     */
    class InputAnimatedAssetForImage(map: Map<String, Any?>) : WorkerData(map) {
        val taskId: String by map
        val workerId: String by map
        val assetUrl: String by map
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
        val stickerLeft: Float by map
        val stickerTop: Float by map
        val stickerRight: Float by map
        val stickerBottom: Float by map
        val stickerExtension: String by map
        val stickerRotation: Float by map
        val stickerScale: Float by map
        val stickerCenterX: Float by map
        val stickerCenterY: Float by map
    }

}
