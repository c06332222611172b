package com.sylefen.mobile.libs.ffmpeg

import android.content.Context
import com.alvevo.chhmpeg.FFmpegTask
import java.io.File

/**
 * Joins the frames of [framePattern] (relative to [workDirectory]), each shown for its delay in
 * milliseconds, into the video [outputPath].
 */
class MergePictureTask(context: Context,
                       private val framePattern: String,
                       private val delays: LongArray,
                       private val workDirectory: String,
                       private val outputPath: String) : FFmpegTask(context) {

    override fun getWorkingDirectory() = File(workDirectory)

    /**
     * The list is rewritten into the work directory on every call; relative frame names in it
     * resolve against that directory, and delays go to frames 0, 1, 2 in order.
     */
    override fun getCommand() = frameListCommand(writeFrameList(File(workDirectory), framePattern, delays.toList()), outputPath)
}
