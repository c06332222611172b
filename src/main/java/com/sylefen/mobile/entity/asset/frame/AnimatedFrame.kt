/*
 * Draws one animation frame as a fixed overlay: the current AnimationFrame bitmap is stretched
 * into a rectangle taken once from metadata, and nextDelay picks which frame draw shows. The
 * control hooks do nothing and return false, so the frame takes no touches, rotation or scaling.
 */
package com.sylefen.mobile.entity.asset.frame

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.entity.asset.AnimatableAsset
import com.sylefen.mobile.entity.asset.FrameDrawable
import com.sylefen.mobile.service.animationsticker.AnimationFrame

class AnimatedFrame(
    private val animationFrames: Array<AnimationFrame>,
    private val metadata: StickerMetaData
) : FrameDrawable(), AnimatableAsset {

    private var touched = false

    /**
     * Index into animationFrames of the frame that draw shows; within this class only nextDelay
     * changes it.
     */
    private var position = 0

    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    /**
     * Copied once at construction, so later changes to the metadata bounds do not move the frame.
     */
    private val rectF = RectF(
        metadata.left,
        metadata.top,
        metadata.right,
        metadata.bottom
    )

    override var isTouched: Boolean
        get() = touched
        set(value) {
            touched = value
        }

    override fun metaData(): StickerMetaData {
        return metadata
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(animationFrames[position].bitmap(), null, rectF, paint)
    }

    override fun preDraw(canvas: Canvas) {
        //nouse
    }

    override fun updateRect(canvas: Canvas, scale: Float, rotation: Float, pivotX: Float, pivotY: Float) {
    }

    /**
     * Advances the index, then wraps it: with 3 frames, position 2 becomes 0 and frame 0's delay
     * is returned. An empty array throws here and in draw.
     */
    override fun nextDelay(): Long {
        position += 1
        if (position > animationFrames.size - 1) {
            position = 0
        }
        return animationFrames[position].delay()
    }

    override fun handleActionDown(x: Int, y: Int): Boolean {
        return false
    }

    override fun checkRotate(rotation: Float, scale: Float): Boolean {
        return false
    }

    override fun checkScale(rotation: Float, scale: Float): Boolean {
        return false
    }

    override fun limitBy(limit: RectF) {
        //no use
    }

    override fun moveTo(x: Float, y: Float) {
        //nouse
    }

}
