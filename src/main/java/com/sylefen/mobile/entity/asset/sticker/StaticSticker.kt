/*
 * Draws a single bitmap as a sticker that the user can control. draw copies the metadata bounds
 * into rectF and stretches the bitmap into it, and handleActionDown hits against rectF.
 * checkRotate, checkScale and moveTo test candidate bounds against the rectangle given to limitBy,
 * which must be called first.
 */
package com.sylefen.mobile.entity.asset.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.entity.asset.StickerDrawable

class StaticSticker(
    private val bitmap: Bitmap,
    metaData: StickerMetaData
) : StickerDrawable(metaData) {

    private var touched = false

    private lateinit var limit: RectF

    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    /**
     * Stays empty until draw runs, so no touch lands before the first draw.
     */
    protected val rectF = RectF()

    private val matrix = Matrix()
    private val movementProposalRect = RectF()
    private val checkRotated = RectF()
    private val checkScale = RectF()

    override var isTouched: Boolean
        get() = touched
        set(value) {
            touched = value
        }

    override fun draw(canvas: Canvas) {
        rectF.set(
            metaData().left,
            metaData().top,
            metaData().right,
            metaData().bottom
        )
        canvas.drawBitmap(bitmap, null, rectF, paint)
    }

    /**
     * Stores the result in isTouched, so a miss also clears a touch left from an earlier press.
     */
    override fun handleActionDown(x: Int, y: Int): Boolean {
        return if (rectF.contains(x.toFloat(), y.toFloat())) {
            isTouched = true
            true
        } else {
            isTouched = false
            false
        }
    }

    /**
     * Replaces rectF with the bounding box of its rotated, then scaled, shape about the pivot. The
     * canvas is ignored, and the next draw restores rectF from metadata.
     */
    override fun updateRect(canvas: Canvas, scale: Float, rotation: Float, pivotX: Float, pivotY: Float) {
        matrix.reset()
        matrix.setRotate(rotation, pivotX, pivotY)
        matrix.postScale(scale, scale, pivotX, pivotY)
        matrix.mapRect(rectF)
    }

    override fun preDraw(canvas: Canvas) {
        //no use
    }

    override fun checkRotate(rotation: Float, scale: Float): Boolean {
        checkRotated.set(
            metaData().left,
            metaData().top,
            metaData().right,
            metaData().bottom
        )
        matrix.reset()
        matrix.setRotate(rotation, metaData().centerX, metaData().centerY)
        matrix.postScale(scale, scale, metaData().centerX, metaData().centerY)
        matrix.mapRect(checkRotated)

        return limit.contains(checkRotated)
    }

    /**
     * Uses the same test as checkRotate: with no rotation and scale 2, bounds (40,40,60,60) become
     * (30,30,70,70), which must fit inside limit.
     */
    override fun checkScale(rotation: Float, scale: Float): Boolean {
        checkScale.set(
            metaData().left,
            metaData().top,
            metaData().right,
            metaData().bottom
        )
        matrix.reset()
        matrix.setRotate(rotation, metaData().centerX, metaData().centerY)
        matrix.postScale(scale, scale, metaData().centerX, metaData().centerY)
        matrix.mapRect(checkScale)

        return limit.contains(checkScale)
    }

    override fun limitBy(limit: RectF) {
        this.limit = limit
    }

    /**
     * Tries to move the top-left corner to (x, y). A copy of rectF is scaled about a pivot near
     * the target and then shifted by the offset from the current top-left. Each coordinate changes
     * only if limit contains that copy.
     */
    override fun moveTo(x: Float, y: Float) {

        val angleRadian = Math.abs((metaData().rotate % 90).toDouble())

        val sineValue = Math.sin(angleRadian)

        val rectangleWidth = rectF.width()
        val squareWidth = rectF.width()

        val check = (Math.sqrt(2.0) - 1) * sineValue

        // Both widths are rectF's, so this is 1 plus (√2 − 1)·sine divided by the width.
        val scaleX = (rectangleWidth + check) / squareWidth

        val newPivotX = (2 * x + metaData().width / 2) / 2

        val newPivotY = (2 * y + metaData().height / 2) / 2

        movementProposalRect.set(rectF)

        matrix.reset()

        matrix.postScale(scaleX.toFloat(), scaleX.toFloat(), newPivotX, newPivotY)

        matrix.postTranslate(x - metaData().left, y - metaData().top)

        matrix.mapRect(movementProposalRect)

        // Both branches are empty: when the proposal leaves limit, left keeps its old value
        // whichever side x lies on.
        if (!limit.contains(movementProposalRect) && metaData().left > x) {

        } else if (!limit.contains(movementProposalRect) && metaData().left < x) {

        } else {
            metaData().left = x // set x
        }
        if (!limit.contains(movementProposalRect) && metaData().top > y) {

        } else if (!limit.contains(movementProposalRect) && metaData().top < y) {

        } else {
            metaData().top = y
        }
    }
}
