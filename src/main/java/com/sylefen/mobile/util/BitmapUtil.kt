/*
 * Bitmap extension helpers that combine two bitmaps into one square image, compress a bitmap into
 * a file, and rescale a bitmap. The functions share no state, and each acts only on its receiver
 * and arguments.
 */
package com.sylefen.mobile.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.github.scribejava.core.utils.Preconditions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Draws the receiver first and the overlay second onto a new square ARGB_8888 bitmap, so the
 * overlay ends up on top. Each bitmap is stretched on its own to fill the square. For example, a
 * 100x50 receiver at sizePixels 200 is scaled by 2 horizontally and by 4 vertically.
 */
fun Bitmap.overlay(overlay: Bitmap, sizePixels: Float): Bitmap {
    Preconditions.checkNotNull(overlay, "Bitmap overlay null")
    val drawPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    // The canvas size truncates sizePixels to Int, but the scale factors use the unrounded Float,
    // so 99.7 gives a 99-pixel canvas drawn at a scale of 99.7.
    val bitmap = Bitmap.createBitmap(sizePixels.toInt(), sizePixels.toInt(), Bitmap.Config.ARGB_8888)
    Preconditions.checkNotNull(bitmap, "Bitmap canvas null")
    val canvas = Canvas(bitmap)
    val scaleThis = Matrix().apply {
        setScale(sizePixels.div(width), sizePixels.div(height))
    }
    canvas.drawBitmap(this, scaleThis, drawPaint)
    val scaleOverlay = Matrix().apply {
        setScale(sizePixels.div(overlay.width), sizePixels.div(overlay.height))
    }
    canvas.drawBitmap(overlay, scaleOverlay, drawPaint)
    return bitmap
}

@Throws(IOException::class)
fun Bitmap.writeToFile(file: File, format: Bitmap.CompressFormat, quality: Int, overwrite: Boolean = false) {
    // If the file exists and overwrite is false, this throws and writes nothing; if overwrite is
    // true, the old file is deleted first and writeBytes creates it again.
    if (!file.exists()) {
        if (!file.createNewFile()) throw IOException("Couldn't create file.")
    } else {
        if (overwrite) {
            if (!file.delete()) throw IOException("Unable to delete existing file when attempting overwrite.")
        } else throw IOException("File already exists and overwrite is forbidden.")
    }
    // The whole bitmap is compressed into memory before the file is touched.
    file.writeBytes(ByteArrayOutputStream().use {
        compress(format, quality, it)
        it.toByteArray()
    })
}

fun Bitmap.scale(width: Int, height: Int, filter: Boolean = true): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, filter)
