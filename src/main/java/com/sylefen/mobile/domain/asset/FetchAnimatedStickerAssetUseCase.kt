/*
 * Loads an animated sticker file and decodes it into frames paired with the post's sticker
 * metadata. The URL and metadata are checked before anything runs. The asset is then fetched
 * through the image manager inside a deferred callable. A shared decoder builder is configured and
 * built under a lock, and its frames are mapped into an AnimatedSticker.
 */
package com.sylefen.mobile.domain.asset

import android.content.Context
import android.content.res.Resources

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.entity.asset.sticker.AnimatedSticker
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder

import io.reactivex.Single

import org.apache.commons.io.FilenameUtils

class FetchAnimatedStickerAssetUseCase(
    private val context: Context,
    private val imageManager: ImageManager,
    private val animationFileDecoderBuilder: AnimationFileDecoderBuilder,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<AnimatedSticker, PostData>(
    threadExecutor,
    postExecutionThread
) {
    override fun single(param: PostData?): Single<AnimatedSticker> {
        return if (param == null) {
            Single.error(Exception("Cannot have null parameter"))
        } else if (param.frameUrl == null) {
            Single.error(Exception("Cannot contain null frame url"))
        } else if (param.stickerMetaData == null) {
            Single.error(Exception("Cannot contain null sticker meta data"))
        } else {
            Single.fromCallable {
                // A null result from loadAsset is thrown as NotFoundException, which fromCallable
                // delivers as the Single's error.
                val file = imageManager.loadAsset(param.frameUrl!!)
                    ?: throw Resources.NotFoundException("Not found")
                // getExtension returns the text after the last dot without the dot, e.g.
                // "x/sticker.apng" gives "apng".
                val extension = FilenameUtils.getExtension(param.frameUrl!!)
                // The builder is one shared, mutable instance. Holding its lock across the three
                // setters and build keeps concurrent subscriptions from decoding one call's file
                // with another call's context or extension.
                synchronized(animationFileDecoderBuilder) {
                    animationFileDecoderBuilder.withContext(context)
                    animationFileDecoderBuilder.withFile(file)
                    animationFileDecoderBuilder.withExtension(extension)
                    return@fromCallable animationFileDecoderBuilder
                        .build()
                        .frames()
                }
            }.map {
                AnimatedSticker(it, param.stickerMetaData!!)
            }
        }
    }
}
