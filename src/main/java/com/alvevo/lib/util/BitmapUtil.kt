package com.alvevo.lib.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import java.io.File
import java.io.FileOutputStream

/**
 * Every method returns a new bitmap or null and never recycles its input.
 */
object BitmapUtil {

    /**
     * The bitmap turned as an EXIF orientation value tells (2 = mirrored, 3 = 180°, 6 = 90°,
     * 8 = 270°, 4/5/7 their mirrored forms). 1, 0 or an unknown value gives the bitmap back.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap? {
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.setScale(-1f, 1f)
            3 -> matrix.setRotate(180f)
            // Mirrored cases rotate first and then flip horizontally. postScale keeps that order,
            // so a pre-multiply would flip before turning.
            4 -> { matrix.setRotate(180f); matrix.postScale(-1f, 1f) }
            5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            6 -> matrix.setRotate(90f)
            7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            8 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        return try {
            // A 90° or 270° turn swaps the sides: 400×300 becomes 300×400. filter = true smooths
            // the resampled pixels.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            // Callers must handle null here as well as getting back the unchanged input.
            null
        }
    }

    /** The centre square of [bitmap] scaled to [size]×[size]. */
    @JvmStatic
    fun extractSquaredBitmap(bitmap: Bitmap, size: Int): Bitmap? {
        // createScaledBitmap rejects a zero or negative size, so null is returned first.
        if (size <= 0) return null
        // Example: 400×300 gives side 300, x offset 50 and y offset 0.
        val side = Math.min(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        // Scaling is skipped when the crop already has the wanted size.
        return if (side == size) square else Bitmap.createScaledBitmap(square, size, size, true)
    }

    /**
     * [overlay] drawn over [base] stretched to its full size, on a new bitmap of [size]×[size]
     * (or the base's size when [size] is not given).
     */
    @JvmStatic
    @JvmOverloads
    fun overlay(base: Bitmap, overlay: Bitmap, size: Float = 0f): Bitmap {
        // The size is truncated (120.7 gives 120) and used for both sides, so a non-square base is
        // stretched square.
        val width = if (size > 0f) size.toInt() else base.width
        val height = if (size > 0f) size.toInt() else base.height
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val target = Rect(0, 0, width, height)
        // A null source rect draws the whole bitmap into target. The base is drawn first so the
        // overlay lands on top.
        canvas.drawBitmap(base, null, target, null)
        canvas.drawBitmap(overlay, null, target, null)
        return result
    }

    /** Compresses [bitmap] into [file]; with [recycle] the bitmap is recycled afterwards. */
    @JvmStatic
    @JvmOverloads
    fun writeToFile(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean = false): Boolean {
        // FileOutputStream fails when the parent folder is missing, so it is created first.
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws. The result is compress's own success
        // flag.
        val written = FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        // Recycling happens only after the stream is closed. The caller must not draw the bitmap
        // afterwards.
        if (recycle) bitmap.recycle()
        return written
    }
}
