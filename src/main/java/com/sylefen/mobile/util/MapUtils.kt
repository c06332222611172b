/*
 * Draws a location marker: an accent square with a triangle under it and the given picture inset
 * inside the square.
 */
package com.sylefen.mobile.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.sylefen.mobile.R

/**
 * Map marker drawing.
 */
object MapUtils {

    private const val MARKER_SIZE_DP = 48f
    private const val BORDER_DP = 3f
    private const val POINTER_DP = 8f

    /**
     * A square marker of [MARKER_SIZE_DP] holding [bitmap] scaled to fit inside an accent border,
     * with a pointer under it whose tip marks the location.
     */
    @JvmStatic
    fun createMapMarkerBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val metrics = context.resources.displayMetrics
        // Sizes are dp converted to pixels and truncated; at density 2 they are 96, 6 and 16,
        // which gives a 96 by 112 bitmap.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARKER_SIZE_DP, metrics).toInt()
        val border = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BORDER_DP, metrics).toInt()
        val pointer = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, POINTER_DP, metrics).toInt()

        val marker = Bitmap.createBitmap(size, size + pointer, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(marker)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.all_accent) }

        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        val path = Path().apply {
            // The triangle's base spans 2 * pointer on the square's bottom edge (x 32 to 64 at y
            // 96), and its tip is the bitmap's bottom centre (48, 112).
            moveTo(size / 2f - pointer, size.toFloat())
            lineTo(size / 2f + pointer, size.toFloat())
            lineTo(size / 2f, (size + pointer).toFloat())
            close()
        }
        canvas.drawPath(path, paint)

        val inner = size - 2 * border
        // The picture is stretched to inner by inner whatever its aspect ratio and drawn border
        // pixels in (84 by 84 at 6, 6), so the accent square shows only as a border.
        val scaled = Bitmap.createScaledBitmap(bitmap, inner, inner, true)
        canvas.drawBitmap(scaled, border.toFloat(), border.toFloat(), null)
        return marker
    }
}
