/*
 * Fetches a cropped bitmap from ImageManager for the given string. A null string gives an error
 * Single, and the wait on the future is bounded by READ_TIMEOUT, ten seconds.
 */
package com.sylefen.mobile.domain.bitmap

import android.graphics.Bitmap

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class FetchCroppedBitmapUseCase(private val imageManager: ImageManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : SingleUseCase<Bitmap, String>(threadExecutor, postExecutionThread) {
    
    companion object {
        private const val READ_TIMEOUT = 10000L
    }
    
    override fun single(param: String?): Single<Bitmap> {
        if (param == null) {
            return Single.error(Exception("Parameter is null"))
        }
    
        // The crop request starts when single() runs, before the Single is subscribed.
        val postFuture = imageManager.getCroppedBitmap(param)
        // Past the timeout it errors with TimeoutException. Disposing cancels the future,
        // interrupting it if it is running.
        return Single.fromFuture(postFuture, READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .doOnDispose { postFuture.cancel(true) }
    }
}
