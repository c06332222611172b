/*
 * Reads a video's duration from its metadata, given a file or a path, and turns milliseconds into
 * seconds, so 1500 ms gives 1.5.
 */
package com.alvevo.lib.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

object VideoUtil {

    /** The video's length in seconds; 0 when it cannot be read. */
    @JvmStatic
    fun getVideoDuration(context: Context, file: File): Float = getVideoDuration(context, file.absolutePath)

    @JvmStatic
    fun getVideoDuration(context: Context, path: String): Float {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            millis / 1000f
        } catch (e: RuntimeException) {
            0f
        } finally {
            // The retriever is released on every path, including after setDataSource fails.
            retriever.release()
        }
    }
}
