/*
 * Turns a PostData into a PostContent by deciding which of three shapes the data has, then
 * building photo or video content from it. The single method classifies the input with three
 * predicates and hands it to one builder per shape. Data matching none of the shapes fails with
 * UnknownContentException, and a null input fails with a plain exception. Only the uncropped photo
 * path loads through the ImageManager, and it waits on that future with a timeout.
 */
package com.sylefen.mobile.domain.content

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.isNotNull
import com.alvevo.lib.util.isNull
import com.sylefen.mobile.entity.PostContent
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.exception.UnknownContentException
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class FetchContentUseCase(private val imageManager: ImageManager,
                          threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<PostContent, PostData>(threadExecutor, postExecutionThread) {

    override fun single(data: PostData?): Single<PostContent> {
        data?.let {
            return Single.just(it)
                    .flatMap { data ->
                        when {
                            isCroppedPhoto(data) -> {
                                singleFromCroppedPhoto(data)
                            }
                            isPhoto(data) -> {
                                singleFromPhoto(data)
                            }
                            isVideo(data) -> {
                                singleFromVideo(data)
                            }
                            else -> {
                                Single.error(UnknownContentException())
                            }
                        }
                    }
        } ?: run {
            return Single.error(Exception("Cannot have null parameter"))
        }
    }

    private fun singleFromCroppedPhoto(data: PostData): Single<PostContent.PhotoContent> {
        // These assertions hold because isCroppedPhoto has already checked that both fields are
        // non-null; the crop itself runs synchronously inside flatMap.
        val photoCropInfo = data.photoCropInfo!!
        val imagePath = data.imagePath!!
        val croppedBitmap = photoCropInfo.getCroppedImage(imagePath)
        return Single.just(PostContent.PhotoContent(croppedBitmap))
    }

    private fun singleFromPhoto(data: PostData): Single<PostContent.PhotoContent> {
        val imagePath = data.imagePath!!
        val target = imageManager.getOriginalBitmap(imagePath)
        // Waits at most READ_TIMEOUT milliseconds (10000, so 10 s) for the bitmap; past that the
        // Single errors with a TimeoutException. Disposing the subscription also cancels the
        // pending future.
        return Single.fromFuture(target, READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnDispose {
                    target.cancel(true)
                }
                .map { bitmap ->
                    PostContent.PhotoContent(bitmap)
                }
    }

    private fun singleFromVideo(data: PostData): Single<PostContent.VideoContent> {
        val videoPath = data.videoPath!!
        val config = data.let {
            PostContent.VideoContent.Config(it.frontCamera, it.isFromCamera!!)
        }
        return Single.just(PostContent.VideoContent(videoPath, config))
    }

    private fun isCroppedPhoto(data: PostData): Boolean {
        return data.imagePath.isNotNull() && data.photoCropInfo.isNotNull() && data.videoPath.isNull()
    }

    private fun isPhoto(data: PostData): Boolean {
        return data.imagePath.isNotNull() && data.photoCropInfo.isNull() && data.videoPath.isNull()
    }

    private fun isVideo(data: PostData): Boolean {
        return data.imagePath.isNull() && data.photoCropInfo.isNull() && data.videoPath.isNotNull()
    }

    companion object {
        private const val READ_TIMEOUT: Long = 10000
    }
}
