/*
 * Defines a shared contract for assets drawn on a canvas: drawing, touch state and metadata, plus
 * control hooks for hit testing, checking rotation and scale against a limit rectangle, and
 * moving.
 */
package com.sylefen.mobile.entity.asset

import android.graphics.Canvas
import android.graphics.RectF
import com.sylefen.mobile.entity.StickerMetaData

interface AssetDrawable {

    /*basic function*/
    fun draw(canvas: Canvas)

    var isTouched: Boolean

    fun metaData(): StickerMetaData

    /*control function*/
    fun isControllable(): Boolean

    fun preDraw(canvas: Canvas)

    fun updateRect(
        canvas: Canvas,
        scale: Float,
        rotation: Float,
        pivotX: Float,
        pivotY: Float
    )

    fun handleActionDown(x: Int, y: Int): Boolean

    fun checkRotate(rotation: Float, scale: Float): Boolean

    fun checkScale(rotation: Float, scale: Float): Boolean

    fun limitBy(limit: RectF)

    fun moveTo(x: Float, y: Float)

}
