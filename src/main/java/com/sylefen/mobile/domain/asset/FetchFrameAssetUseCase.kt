/*
 * Turns a Frame into a drawable asset. The frame's animated flag chooses between decoding
 * animation frames and fetching a bitmap prepared for transformation. Both paths take the frame's
 * implFrame as input and pair the result with its sticker metadata.
 */
package com.sylefen.mobile.domain.asset

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase
import com.sylefen.mobile.entity.Frame
import com.sylefen.mobile.entity.asset.FrameDrawable
import com.sylefen.mobile.entity.asset.frame.AnimatedFrame
import com.sylefen.mobile.entity.asset.frame.StaticFrame

import io.reactivex.Single

class FetchFrameAssetUseCase(
    private val fetchBitmapForTransformationUseCase: FetchBitmapForTransformationUseCase,
    private val fetchAnimationFramesUseCase: FetchAnimationFramesUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<FrameDrawable, Frame>(
    threadExecutor,
    postExecutionThread
) {
    override fun single(frame: Frame?): Single<FrameDrawable> {
        return if (frame == null) Single.error(Exception("Parameter is null"))
        else {
            if (frame.isAnimated) fetchAnimatedFrameDrawable(frame)
            else fetchStaticFrameDrawable(frame)
        }
    }

    private fun fetchStaticFrameDrawable(frame: Frame): Single<FrameDrawable> {
        return fetchBitmapForTransformationUseCase.single(frame.implFrame).map {
            // A null stickerMetaData makes the !! throw inside map, which surfaces as the Single's
            // error rather than as an exception thrown to the caller.
            StaticFrame(it, frame.stickerMetaData!!)
        }
    }

    private fun fetchAnimatedFrameDrawable(frame: Frame): Single<FrameDrawable> {
        return fetchAnimationFramesUseCase.single(frame.implFrame).map {
            // The animated path has the same non-null metadata requirement as the static one.
            AnimatedFrame(it, frame.stickerMetaData!!)
        }
    }
}
