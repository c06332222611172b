/*
 * Decodes one image file, renders it through FrameRenderer and saves it as a PNG, reporting a
 * single frame.
 */
package com.sylefen.mobile.publish.assetworker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sylefen.mobile.util.writeToFile
import app.logging.AppLogger
import java.io.File
import java.io.IOException

class SingleFrameExtractor(
    private val sourceFile: File,
    private val renderer: FrameRenderer
) : FrameExtractor {

  @Throws(IOException::class)
  override fun extract(
      input: AssetWorker.Input,
      outputDirectory: File,
      frameNamePattern: String,
      size: Int
  ): ArrayList<Long> {

    val asset = BitmapFactory.decodeFile(sourceFile.absolutePath)

    // The pattern is used as the file name as it stands, with no %d replaced.
    val frameFile = File(outputDirectory, frameNamePattern)

    AppLogger.log("Rendering and extracting frame # 1")

    val frameBitmap = renderer.render(input, asset, size)

    // PNG is lossless, so the quality of 0 does not lower it.
    frameBitmap.writeToFile(frameFile, Bitmap.CompressFormat.PNG, 0)

    return ArrayList<Long>().apply {
      add(1L)
    }
  }
}
