/*
 * Turns each frame of a decoded animation into a photo-with-sticker JPEG of size by size pixels
 * and returns the frames' delays in order.
 */
package com.sylefen.mobile.publish.assetworker

import android.graphics.Bitmap
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoder
import com.sylefen.mobile.util.writeToFile
import java.io.File
import java.io.IOException

class MultiFrameExtractorForPhoto(
    private val decoder: AnimationFileDecoder,
    private val renderer: StickerRenderer
) {

  @Throws(IOException::class)
  fun extract(input: AssetWorker.InputAnimatedAssetForImage, outputDirectory: File, frameNamePattern: String,
      size: Int, croppedImagePath: String): LongArray {

    val frames = decoder.frames()
    val durations = LongArray(frames.size)

    for ((index, frame) in frames.withIndex()) {
      durations[index] = frame.delay()

      val frameFile = File(outputDirectory,
          frameNamePattern.replace("%d", index.toString()))
      val filteredBitmap = Bitmap.createScaledBitmap(
          renderer.render(input, frame.bitmap(), croppedImagePath), size, size, true)
      filteredBitmap.writeToFile(frameFile, Bitmap.CompressFormat.JPEG, 100)
    }
    return durations
  }
}
