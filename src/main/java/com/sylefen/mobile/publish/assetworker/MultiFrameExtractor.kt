package com.sylefen.mobile.publish.assetworker

import android.graphics.Bitmap
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoder
import com.sylefen.mobile.util.writeToFile
import app.logging.AppLogger
import java.io.File
import java.io.IOException

class MultiFrameExtractor(private val decoder: AnimationFileDecoder, private val renderer: FrameRenderer) : FrameExtractor {
  @Throws(IOException::class)
  override fun extract(input: AssetWorker.Input, outputDirectory: File, frameNamePattern: String,
      size: Int): ArrayList<Long> {

    val frames = decoder.frames()
    val durations = ArrayList<Long>(frames.size)

    // Cycle through the animation frames until the requested duration is covered
    var totalDuration = 0L
    // Loops until the summed delays reach input.duration, so the last frame may overshoot it; with
    // zero delays on every frame each frame is written once, and with no frames nothing is written.
    while (frames.isNotEmpty() && totalDuration < input.duration &&
        (totalDuration > 0 || durations.size < frames.size)) {
      // Wraps around the animation, e.g. 3 frames give indices 0,1,2,0,1...
      val frameIndex = durations.size % frames.size
      val frame = frames[frameIndex]
      // Files are numbered by output count, not source index, so repeated frames get distinct
      // names.
      val frameFile = File(outputDirectory,
          frameNamePattern.replace("%d", durations.size.toString()))
      AppLogger.log("Rendering and extracting frame # $frameIndex")
      val frameBitmap = renderer.render(input, frame.bitmap(), size)
      frameBitmap.writeToFile(frameFile, Bitmap.CompressFormat.PNG, 0)

      durations.add(frame.delay())

      totalDuration += frame.delay()
    }
    return durations
  }
}
