/*
 * Builds a StaticSticker from a PostData. It checks the parameter, its frame URL and its metadata,
 * fetches the original bitmap for the frame URL as a future, and pairs that bitmap with the
 * metadata.
 */
package com.sylefen.mobile.domain.asset

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.entity.asset.sticker.StaticSticker

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class FetchStaticStickerAssetUseCase(private val imageManager: ImageManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : SingleUseCase<StaticSticker, PostData>(threadExecutor, postExecutionThread) {
    
    companion object {
        /**
         * In milliseconds, so the wait is ten seconds.
         */
        private const val READ_TIMEOUT = 10000L
    }
    
    override fun single(param: PostData?): Single<StaticSticker> {
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }
    
        if (param.frameUrl == null) {
            return Single.error(Exception("Cannot contain null frame url"))
        }
    
        if (param.stickerMetaData == null) {
            return Single.error(Exception("Cannot contain null sticker meta data"))
        }
    
        // The bitmap is requested as soon as single() runs, before any subscription. The checks
        // above make both !! operands non-null.
        val stickerFuture = imageManager.getOriginalBitmap(param.frameUrl!!)
        // Errors with a TimeoutException once READ_TIMEOUT passes. Disposing cancels the future,
        // interrupting it if it is running.
        return Single.fromFuture(stickerFuture, READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnDispose { stickerFuture.cancel(true) }
                .map { StaticSticker(it, param.stickerMetaData!!) }
    }
}
