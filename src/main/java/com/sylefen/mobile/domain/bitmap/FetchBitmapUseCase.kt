/*
 * Loads the original bitmap for a string key through ImageManager. A null key gives an error
 * Single, and the wait on the returned future is capped at ten seconds.
 */
package com.sylefen.mobile.domain.bitmap

import android.graphics.Bitmap

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class FetchBitmapUseCase(private val imageManager: ImageManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : SingleUseCase<Bitmap, String>(threadExecutor, postExecutionThread) {
    
    companion object {
        private const val READ_TIMEOUT = 10000L
    }
    
    override fun single(param: String?): Single<Bitmap> {
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }
    
        // Requested as soon as single() runs, not on subscription.
        val postFuture = imageManager.getOriginalBitmap(param)
        // Times out with TimeoutException. Disposal cancels the future with interruption.
        return Single.fromFuture(postFuture, READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnDispose { postFuture.cancel(true) }
    }
}
