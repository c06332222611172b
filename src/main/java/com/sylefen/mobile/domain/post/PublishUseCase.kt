/*
 * Publishes a post only after the session repository confirms that publishing is allowed, and logs
 * an analytics event when that check passes. If the check fails with an HTTP error whose JSON body
 * has a limit key, the error becomes PublishLimitException; any other error passes through
 * unchanged. Once the check completes, the post is stamped with a creation date and wrapped in a
 * PublishRequest. Its image file, or its video file if it has no image, is then handed to the
 * publish manager.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.error.PublishLimitException
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.publish.PublishManagerImpl
import com.sylefen.mobile.publish.PublishRequest
import com.sylefen.mobile.tracker.Firebase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.util.Date

class PublishUseCase(private val firebase: Firebase,
                     private val sessionRepository: SessionRepository,
                     private val publishManager: PublishManagerImpl,
                     threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread) : CompletableUseCase<PostData>(threadExecutor, postExecutionThread) {
    companion object {
        /**
         * This key's presence in the JSON error body marks a publish-limit failure.
         */
        private const val TAG_LIMIT = "limit"
    }

    override fun completable(param: PostData?): Completable {
        return sessionRepository.checkCanPublish()
                .doOnComplete(Action {
                    firebase.logPublishEvent()
                })
                .onErrorResumeNext(Function<Throwable, CompletableSource> {
                    if (it is HttpException) {
                        try {
                            val errorBody = it.response().errorBody()
                            val errorString = errorBody?.string()
                            // If the body is missing or is not valid JSON, the catch below logs
                            // the failure and the original HTTP error is rethrown.
                            val jsonError = JSONObject(errorString)
                            if (jsonError.has(TAG_LIMIT)) {
                                return@Function Completable.error(PublishLimitException())
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    Completable.error(it)
                })
                .andThen(CompletableSource {
                    // This assumes a non-null post, and it sets createdAt on the caller's own
                    // object.
                    param!!.createdAt = Date()
                    val publishRequest = PublishRequest(param, param.saveToCameraRoll, param.shareInstagram, param.shareFacebook, param.shareTwitter)
                    // The image path takes priority over the video path; if both are null, nothing
                    // is published.
                    val filePath: String? = if (publishRequest.postData.imagePath == null) publishRequest.postData.videoPath else
                        publishRequest.postData.imagePath
                    // Success only means the file existed and publish returned without throwing; a
                    // null path or a missing file ends the chain with a RuntimeException.
                    var isSuccess = false
                    if (filePath != null) {
                        val file = File(filePath)
                        if (file.exists()) {
                            publishManager.publish(file, publishRequest)
                            isSuccess = true
                        }
                    }
                    if (isSuccess) {
                        it.onComplete()
                    } else {
                        it.onError(RuntimeException("Failed to publish post"))
                    }
                })
    }
}
