package com.sylefen.mobile.libs.ffmpeg

import android.content.Context
import com.alvevo.chhmpeg.FFmpegTask
import java.io.File

/**
 * Joins the rendered sticker frames of [framePattern] in [framesDirectory], each shown for its
 * duration in milliseconds, into the video [outputPath], PNG-coded so the frames keep their alpha.
 */
class MergeSticker2Task(context: Context,
                        private val framePattern: String,
                        private val durations: List<Long>,
                        private val framesDirectory: String,
                        private val outputPath: String) : FFmpegTask(context) {

    override fun getWorkingDirectory() = File(framesDirectory)

    /**
     * PNG with rgba replaces the default yuv420p so the sticker's transparent pixels stay
     * transparent; the list is written beside the frames.
     */
    override fun getCommand() = frameListCommand(writeFrameList(File(framesDirectory), framePattern, durations), outputPath, "-c:v png -pix_fmt rgba")
}
