/*
 * Wraps ImageManager.getBitmapTransform in a Single. The call runs on subscription, and any
 * exception it throws is delivered as the Single's error.
 */
package com.sylefen.mobile.domain.bitmap

import android.graphics.Bitmap

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager

import io.reactivex.Single

class FetchBitmapForTransformationUseCase(private val imageManager: ImageManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : SingleUseCase<Bitmap, String>(threadExecutor, postExecutionThread) {

    override fun single(param: String?): Single<Bitmap> {
        return Single.fromCallable {
            // A null param makes !! throw, which surfaces as the Single's error rather than
            // escaping single().
            imageManager.getBitmapTransform(param!!)
        }
    }
}
