/*
 * Composites a sticker frame over a photo on a square bitmap whose side is the display width. The
 * photo is read from a file on each call, scaled so its height equals the display width, and drawn
 * at the top-left. The sticker is then drawn into its given rect after the canvas is scaled and
 * rotated around the sticker's center.
 */
package com.sylefen.mobile.publish.assetworker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager

class StickerRenderer(context: Context) {
  private val paint = Paint()
  private val displaySize: Int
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

  fun render(input: AssetWorker.InputAnimatedAssetForImage, bitmap: Bitmap?, imagePath: String): Bitmap {
    val source = BitmapFactory.decodeFile(imagePath)

    val photoDisplayHeight = displaySize.toFloat()
    val originalPhotoWidth = source.width.toFloat()
    val originalPhotoHeight = source.height.toFloat()

    // Both sides are scaled by the height ratio so the photo keeps its aspect
    val imageRatio = originalPhotoHeight / photoDisplayHeight

    // For a 3000 by 4000 photo on a 1080-pixel display, the ratio is about 3.70, giving 810 by
    // 1080, so both scales come out near 0.27.
    val scaledPhotoWidth = Math.round(originalPhotoWidth / imageRatio)
    val scaledPhotoHeight = Math.round(originalPhotoHeight / imageRatio)

    val scaleX = scaledPhotoWidth.toFloat() / originalPhotoWidth
    val scaleY = scaledPhotoHeight.toFloat() / originalPhotoHeight

    val matrix = Matrix()
    matrix.setScale(scaleX, scaleY)

    val frameBitmap = Bitmap.createBitmap(displaySize, displaySize, Bitmap.Config.ARGB_8888)
    // Sticker bounds and center are used as given, with no rescaling, so they have to be in
    // display pixels already.
    rectF.set(input.stickerLeft, input.stickerTop, input.stickerRight, input.stickerBottom)

    val canvas = Canvas(frameBitmap)
    canvas.drawBitmap(source, matrix, paint)

    canvas.save()
    canvas.scale(input.stickerScale, input.stickerScale, input.stickerCenterX,
        input.stickerCenterY)
    canvas.rotate(input.stickerRotation, input.stickerCenterX, input.stickerCenterY)
    canvas.drawBitmap(bitmap, null, rectF, paint)
    // Restoring undoes only the sticker transform; the rect is emptied so the field holds nothing
    // between calls.
    canvas.restore()
    rectF.setEmpty()
    return frameBitmap
  }
}
