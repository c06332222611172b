/*
 * Builds a PostData from the post-creation parameters. It first writes a thumbnail file from the
 * content and asset bitmaps, then maps the inputs plus that file's absolute path into the entity.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.activity.postcreation.Content
import com.sylefen.mobile.activity.postcreation.Mapper
import com.sylefen.mobile.domain.file.CreatePostThumbnailFileUseCase
import com.sylefen.mobile.domain.file.PostThumbnailParam
import com.sylefen.mobile.entity.PostData

import io.reactivex.Single

class CreatePostDataUseCase(
    private val createPostThumbnailFile: CreatePostThumbnailFileUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<PostData, PostDataParam>(threadExecutor, postExecutionThread) {

    /**
     * A null param throws IllegalArgumentException as soon as single() is called, rather than
     * returning an error Single.
     */
    override fun single(param: PostDataParam?): Single<PostData> {
        return when {
            // The third thumbnail argument is true only for content that is both a video and from
            // the camera; a gallery video or a camera photo passes false.
            param != null -> createPostThumbnailFile.single(PostThumbnailParam(param.contentBitmap,
                param.assetBitmap,
                Content.isVideo(param.content) && Content.isFromCamera(param.content)))
                .map { thumbnail ->
                    Mapper.toPostData(
                        param.content, param.assetData,
                        param.cropInfo, param.stickerMetaData,
                        thumbnail.absolutePath, param.isFrontFace)
                }
            else -> throw IllegalArgumentException("Param must not be null.")
        }
    }

}
