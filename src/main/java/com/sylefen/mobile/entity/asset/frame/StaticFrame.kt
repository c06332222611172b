/*
 * Draws one bitmap as a fixed overlay, stretched into a rectangle copied from metadata at
 * construction; filtering and dithering smooth the scaling. The movement, rotation and scaling
 * hooks do nothing.
 */
package com.sylefen.mobile.entity.asset.frame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.entity.asset.FrameDrawable

class StaticFrame(
    private val bitmapFrame: Bitmap,
    private val metadata: StickerMetaData
) : FrameDrawable() {

    private var touched = false

    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    /**
     * Copied only once, so later metadata changes do not move the frame.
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
        canvas.drawBitmap(bitmapFrame, null, rectF, paint)
    }

    override fun preDraw(canvas: Canvas) {
        //nouse
    }

    override fun updateRect(canvas: Canvas, scale: Float, rotation: Float, pivotX: Float, pivotY: Float) {
        //no use
    }

    /**
     * Reports every touch as handled without checking its position or setting isTouched;
     * AnimatedFrame returns false instead.
     */
    override fun handleActionDown(x: Int, y: Int): Boolean {
        return true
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
