/*
 * Uploads one post's media file and metadata to the server, reports progress and outcome, and on
 * success outputs the save-to-gallery parameters. onDoWork decodes the input (post JSON, task id,
 * file path) and then calls process. Process chooses a MIME type from the file extension and
 * blocks on publishContent. publishContent sends a multipart body whose progress callback feeds
 * notifyProgress, which pushes states into the shared uploadTaskViewModel subject for the current
 * task. After a successful upload, the returned post's media is preloaded into the Glide and
 * ExoPlayer caches from the local file, and a local broadcast announces the result. Factory
 * encodes the request input with a Gson that has custom type adapters.
 */
package com.sylefen.mobile.publish.uploadworker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.alvevo.lib.downloader.GlideDownloader
import com.alvevo.lib.libs.preference.CorePreferences
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.libs.gson.typeadapter.FormattedAddressTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.HashtagTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.PendingPostTypeAdapter
import com.sylefen.mobile.libs.gson.typeadapter.SocialNetworkTypeAdapter
import com.sylefen.mobile.model.Coordinates
import com.sylefen.mobile.model.CoordinatesPost
import com.sylefen.mobile.model.FormattedAddressString
import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.Location
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.post.PendingPost
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.presentation.UploadTaskViewModel
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.ProgressRequestBody
import com.sylefen.mobile.rest.app.respone.Discovery
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.sylefen.mobile.rest.app.respone.Response
import com.sylefen.mobile.rest.app.respone.UrlEnvelope
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.util.ISO8601Utils
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.logging.AppLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody

class UploadWorker(
    context: Context, workerParameters: WorkerParameters
) : AbstractPublishWorker(context, workerParameters) {

    @Inject
    lateinit var apiClient: ApiClient

    /**
     * Receives the uploaded video bytes under the server URL's cache key, so later playback of
     * that URL can read local data.
     */
    @Inject
    lateinit var exoPlayerCache: Cache

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var gson: Gson

    override fun onDoWork(): Result {
        // This must run before gson, apiClient or the preferences are touched, because they are
        // lateinit and injected here.
        AndroidWorkerInjection.inject(this)
        val inputMap = inputData.keyValueMap
        val input = InputForUploadWorker(
            inputMap
        )
        // postData is not a map key. It is decoded here, after injection, because it needs the
        // injected gson.
        input.postData = gson.fromJson(input.postDataJson, PostData::class.java)
        // taskId is assigned before process calls getUploadTaskFromUploadData.
        taskId = inputData.getString("taskId")
        return process(input)
    }

    private fun process(input: InputForUploadWorker): Result {
        AppLogger.log("Running UploadWorker")
        val postData = input.postData!!
        val venue = postData.venue
        val filePath = input.file
        val file = File(filePath)
        curUploadTask = getUploadTaskFromUploadData()
        if (curUploadTask == null) {
            // A missing task ends the work with an exception rather than a Result.
            throw Exception("Task does not exist in database")
        }
        // If the file is absent, the task gets an unrecoverable-failure state and the work fails
        // with no upload attempt.
        return if (file.exists()) {
            val isVideo: Boolean
            val postContent: Observable<Response>
            // Only a lowercase .mp4 suffix counts as video. For example, clip.MP4 would be sent as
            // image/jpg.
            if (input.file.endsWith(".mp4")) {
                isVideo = true
                postContent = publishContent(MediaType.parse(VIDEO_MIME_TYPE), file, postData, venue)
            }  else {
                isVideo = false
                postContent = publishContent(MediaType.parse(IMAGE_MIME_TYPE), file, postData, venue)
            }
            // blockingFirst holds the worker thread until the first response arrives and rethrows
            // any error the Observable emits.
            val response = postContent.blockingFirst()
            cancelNotification(1)
            return when {
                response == null -> {
                    AppLogger.d("Response is null")
                    throw Exception()
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a response with
                // no error text is treated as success.
                TextUtils.isEmpty(response.error) -> {
                    AppLogger.d("Response is successful")
                    val intent = Intent("action-finish-upload")
                    // The local uuid is copied onto the server's post. If response.post is null,
                    // the extra is null.
                    intent.putExtra("extra-post", response.post.apply { this?.uuid = postData.uuid })
                    intent.putExtra("extra-file-location",file.absolutePath)
                    // The video badge is cleared once a camera-captured video is published.
                    // isFromCamera!! is only evaluated while the badge is still visible.
                    if (corePreferences.videoBadgeVisibility && postData.isFromCamera!! && postData.videoPath != null) corePreferences.videoBadgeVisibility = false
                    // A success response without a post throws here, before the broadcast. Video
                    // caching finishes synchronously before receivers are notified, but image
                    // preloading is only subscribed.
                    preloadPost(response.post!!, file)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    val curUploadTask = curUploadTask!!
                    uploadTaskViewModel.stateSubject.onNext(UploadTaskViewModel.State.UploadFinished(curUploadTask))
                    Result.success().also {
                        // The output keys match SaveToGalleryWorker's input, and the post's
                        // saveToCameraRoll becomes the saveToGallery flag.
                        outputData = SaveToGalleryWorker.toInput(file, isVideo,postData.saveToCameraRoll).toData()
                    }
                }
                TextUtils.isEmpty(response.error) -> {
                    AppLogger.d("Upload error")
                    throw Exception()
                }
                else -> {
                    AppLogger.d("response.error is null")
                    val intent = Intent("action-finish-upload")
                    val post = Post()
                    post.error = response.error
                    post.uuid = postData.uuid
                    intent.putExtra("extra-post", post)
                    intent.putExtra("extra-file-location",file.absolutePath)

                    response.post?.let { preloadPost(it, file) }
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    Result.failure()
                }
            }
        } else {
            cancelNotification(1)
            val curUploadTask = curUploadTask!!
            uploadTaskViewModel.stateSubject
                .onNext(
                    UploadTaskViewModel.State.TaskUnrecoverableFailure(
                        curUploadTask
                    )
                )
            Result.failure()
        }
    }

    /**
     * Runs the multipart upload and returns the API's response stream, with progress reported
     * through notifyProgress.
     */
    private fun publishContent(mediaType: MediaType?, file: File, data: PostData, venue: Venue?): Observable<Response> {
        val uploadCallback = object : ProgressRequestBody.UploadCallbacks {
            override fun onProgressUpdate(percentage: Int) {
                notifyProgress(percentage)
            }
        }
        val fileBody = ProgressRequestBody.create(mediaType, file, uploadCallback)
        // The form field name is the media type's primary type. For example, "video/mp4" gives
        // "video" and "image/jpg" gives "image".
        val multiPartBody = MultipartBody.Part.createFormData(mediaType!!.type(), file.name, fileBody)
        val createdAt= ISO8601Utils.formatSafely(data.createdAt)
        return apiClient.publishContent(
            createdAt,
            multiPartBody,
            data.text,
            data.lat,
            data.lng,
            data.frameId,
            data.assetDescriptionId,
            venue,
            data.shareFacebook,
            data.shareTwitter,
            data.shareInstagram
        )
    }
    /**
     * Preloading is chosen by the post's type string, and any type other than image or video is
     * ignored.
     */
    private fun preloadPost(post: Post, file: File) {
        when {
            post.type=="image" -> {
                    preloadImage(post.image,file)
            }

            post.type=="video" -> {
                val video = post.video
                if (video!=null){
                    // For a video, the local file is passed both for the thumbnail URL and for the
                    // video cache entry.
                    preloadImage(video.thumbnail,file)
                    preloadVideo(video.file,file)
                }
            }
        }
    }

    /**
     * A null URL skips preloading. The result is only logged, so a failed preload never affects
     * the upload outcome.
     */
    private fun preloadImage(url: String?,file:File){
        url?.let {
            GlideDownloader.preload(it,file)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ AppLogger.log("Success image") }
            ) { AppLogger.log("Error image") }
        }
    }

    private fun preloadVideo(url: String?, file: File) {
        val uri=Uri.fromFile(file)
        // With no custom key, the default factory uses the URI string, so the key is the server
        // URL itself. The data is then read from the local file under that key.
        val key = CacheKeyFactory.DEFAULT.buildCacheKey(DataSpec(Uri.parse(url)))
        val dataSpec = DataSpec.Builder().setUri(uri).setKey(key).build()
        val dataSource = CacheDataSource(exoPlayerCache, FileDataSource())

        try {
            // cache() reads the whole local file through the cache data source and blocks until it
            // is written. Failures are only logged.
            CacheWriter(dataSource, dataSpec, null, null).cache()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun notifyProgress(percentage: Int) {
        // The reported value is clamped into 0..100; for example, 130 becomes 100 and -5 becomes
        // 0.
        val indexBasedProgressPoint = constrain(percentage, 0, MAX_UPLOAD_PROGRESS)
        // curUploadTask is set in process before the upload starts, so progress callbacks find it
        // non-null.
        val curUploadTask = curUploadTask!!
        uploadTaskViewModel.stateSubject
            .onNext(
                UploadTaskViewModel.State.Uploading(curUploadTask,
                    indexBasedProgressPoint
                )
            )
    }

    private fun constrain(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    class Factory {

        /**
         * The JSON written here is read back in onDoWork by the injected gson, so the two must
         * agree on date format and type adapters.
         */
        private val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(UrlEnvelope::class.java, UrlEnvelope.TypeAdapter())
            .registerTypeAdapter(FormattedAddressString::class.java, FormattedAddressTypeAdapter)
            .registerTypeAdapter(HashtagString::class.java, HashtagTypeAdapter)
            .registerTypeAdapter(PendingPost::class.java, PendingPostTypeAdapter)
            .registerTypeAdapter(SocialNetwork::class.java, SocialNetworkTypeAdapter)
            .registerTypeAdapter(Location::class.java, Location.JsonDeserializer)
            .registerTypeAdapter(CoordinatesPost::class.java, CoordinatesPost.JsonDeserializer)
            .registerTypeAdapter(Coordinates::class.java, Coordinates.JsonDeserializer)
            .registerTypeAdapter(Discovery::class.java, Discovery.JsonDeserializer())
            .registerTypeAdapter(ErrorResponse::class.java, ErrorResponse.JsonDeserializer())
            .create()

        fun createWorkRequest(uploadTask: UploadTask): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString("postDataJson", gson.toJson(uploadTask.metadata.postData))
                .putString("taskId", uploadTask.id)
            // The file key is added only for processed tasks. Without it, reading
            // InputForUploadWorker.file throws NoSuchElementException.
            if (uploadTask.isProcessed) {
                data.putString("file",uploadTask.filePath)
            }
            return OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setInputData(data.build())
                .build()
        }
    }

    class InputForUploadWorker(
        map: Map<String, Any>
    ) {
        /**
         * Filled after construction from postDataJson, because it is not one of the map keys.
         */
        var postData: PostData? = null

        val postDataJson: String by map

        val file: String by map
    }

    companion object {

        /**
         * Upper bound for the progress values sent to the view model.
         */
        private const val MAX_UPLOAD_PROGRESS = 100

        private const val VIDEO_MIME_TYPE = "video/mp4"
        private const val IMAGE_MIME_TYPE = "image/jpg"
    }
}
