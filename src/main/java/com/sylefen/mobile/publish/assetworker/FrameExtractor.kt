/*
 * Declares how an asset's rendered frames are written and their durations returned.
 */
package com.sylefen.mobile.publish.assetworker

import java.io.File
import java.io.IOException

interface FrameExtractor {
  @Throws(IOException::class)
  fun extract(input: AssetWorker.Input, outputDirectory: File, frameNamePattern: String, size: Int):
      ArrayList<Long>
}
