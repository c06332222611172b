/*
 * Lengthens a short video by looping it until it lasts at least 3000 ms, then writes the looped
 * result back over the input file.
 */
package com.sylefen.mobile.util

import android.content.Context
import android.media.MediaMetadataRetriever

import com.alvevo.chhmpeg.LoopVideoTask
import com.alvevo.lib.util.IOUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.math.ceil

object VideoProcessingUtil {

    @JvmStatic
    fun loopVideo(context: Context,
                  retriever: MediaMetadataRetriever,
                  inputVideo: File?,
                  processedResult: File): File? {
        try {
            retriever.setDataSource(inputVideo?.path)
            // Number of repeats needed for the clip to last at least 3000 ms
            var times = ceil(3000f / retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt()).toInt()

            if (times > 1) {
                LoopVideoTask(context, processedResult, inputVideo, times).execute()

                // The original is deleted, the processed file is copied to its path, and that path
                // is returned.
                inputVideo?.delete()
                IOUtil.copy(FileInputStream(processedResult), FileOutputStream(inputVideo))
                return inputVideo
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return processedResult
    }

}
