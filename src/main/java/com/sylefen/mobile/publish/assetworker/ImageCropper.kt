/*
 * Writes the cropped form of an image, as produced by PhotoCropInfo, to a given file as PNG and
 * returns that file's path.
 */
package com.sylefen.mobile.publish.assetworker

import android.graphics.Bitmap
import com.alvevo.lib.util.FileUtil
import com.sylefen.mobile.model.PhotoCropInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class ImageCropper {
  fun getCroppedPhotoPath(photoCropInfo: PhotoCropInfo, imagePath: String, outputFile: File): String {
    saveBitmap(outputFile, photoCropInfo.getCroppedImage(imagePath), Bitmap.CompressFormat.PNG, 100)

    return outputFile.path
  }

  private fun saveBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    var outputStream: FileOutputStream? = null
    // Errors while writing are printed and not rethrown, so the caller gets the output path even
    // when nothing was saved. The finally block flushes and closes the stream whenever it was
    // opened.
    try {
      val parent = file.parentFile
      FileUtil.checkDirectory(parent)
      outputStream = FileOutputStream(file)
      bitmap.compress(format, quality, outputStream)
    } catch (e: Exception) {
      e.printStackTrace()

    } finally {
      if (outputStream != null) {
        try {
          outputStream.flush()
          outputStream.close()
        } catch (e: IOException) {
          e.printStackTrace()
        }

      }
    }
  }
}
