/*
 * Draws an asset bitmap onto a new square bitmap of the requested size. The asset is placed by
 * sticker coordinates given in screen pixels, then scaled and rotated around its center.
 */
package com.sylefen.mobile.publish.assetworker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager

class FrameRenderer(context: Context) {
  private val paint = Paint()
  private val displaySize: Int
  private val canvas: Canvas by lazy { Canvas() }
  private val rectF: RectF

  init {
    paint.isAntiAlias = true
    paint.isDither = true
    paint.isFilterBitmap = true
    val displayMetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
    displaySize = displayMetrics.widthPixels
    rectF = RectF()
  }

  fun render(input: AssetWorker.Input, asset: Bitmap, size: Int): Bitmap {
    // Maps screen coordinates onto the output square: with size 1024 on a 1080-pixel-wide display,
    // scale is about 0.948, so stickerX 540 lands near 512.
    val scale = size.toFloat() / displaySize
    val frameBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    rectF.set(input.stickerX * scale, input.stickerY * scale,
        input.stickerX * scale + input.stickerWidth * scale,
        input.stickerY * scale + input.stickerHeight * scale)
    canvas.setBitmap(frameBitmap)
    canvas.save()
    canvas.scale(input.stickerScale, input.stickerScale,
        rectF.centerX(), rectF.centerY())
    canvas.rotate(input.stickerRotation, rectF.centerX(), rectF.centerY())
    canvas.drawBitmap(asset, null, rectF, paint)
    // Restore drops the scale and rotation, and the rect is emptied, so the held canvas and rect
    // carry nothing into the next call.
    canvas.restore()
    rectF.setEmpty()
    return frameBitmap
  }
}
