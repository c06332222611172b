/*
 * Renders a view into a new ARGB bitmap sized to its current width and height.
 */
package com.sylefen.mobile.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

val View.drawingBitmap: Bitmap
    get() {
        // A view that has not been laid out yet has zero size, and createBitmap throws for a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }
