/*
 * Builds an ffmpeg command line that crops a source video to a square of its shorter side,
 * optionally scales it, and re-encodes it into the target file. The init block picks the crop mode
 * and offsets from the camera flag and rotation. getCommand then joins the input, filter and
 * output pieces from the companion templates. An input longer than the configured maximum duration
 * gets a trim prefix placed before its -i entry.
 */
package com.sylefen.mobile.libs.ffmpeg

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.alvevo.chhmpeg.VideoInfo
import com.alvevo.chhmpeg.FFmpegTask
import com.sylefen.mobile.context.videoMaxDurationInFloat
import java.io.File
import java.util.Locale

class VideoResizeTask(context: Context,
                      private val sourceVideoInfo: VideoInfo,
                      private val sourceVideoRotation: Int,
                      private val sourceVideo: File,
                      private val targetVideo: File,
                      private val scale: Int,
                      private val isUsingFrontCamera: Boolean): FFmpegTask(context) {

    companion object {
        private const val FFMPEG_COMMAND = "ffmpeg %1\$s %2\$s %3\$s"
        private const val INPUT_ENTRY = "-i \"%1\$s\""
        private const val ADVANCED_FILTER = "-filter_complex \"%1\$s\""
        /**
         * Without offsets ffmpeg centers the crop, so a 1920x1080 source gives crop=1080:1080
         * around the middle.
         */
        private const val FILTER_CROP_CENTER = "[0:v]crop=%1\$s:%1\$s"
        private const val FILTER_CROP = "[0:v]crop=%1\$s:%1\$s:%2\$s:%3\$s"
        private const val FILTER_SCALE = ",scale=%1\$s:%1\$s"
        private const val FILTER_FLIP = ",hflip"
        /**
         * Input and output paths are both wrapped in quotes, so a path containing spaces stays a
         * single argument.
         */
        private const val OUTPUT_STRING = "-preset faster -strict -2 -crf 27 -shortest \"%1\$s\""
    }

    /**
     * Crop origin in source pixels, read only when cropCenter is false; set in init.
     */
    private var offsetWidth = 0
    private var offsetHeight = 0
    private var cropCenter = false

    private val inputString: String
        get() = getInputItemString(sourceVideo)

    private val sourceWidth: Int
        get() = sourceVideoInfo.width

    private val sourceHeight: Int
        get() = sourceVideoInfo.height

    private val filterString: String
        get() {
            val ffmpegCommandBuilder = StringBuilder()
            val minSide = if (sourceWidth < sourceHeight) sourceWidth else sourceHeight

            if (cropCenter) {
                ffmpegCommandBuilder.append(String.format(Locale.US, FILTER_CROP_CENTER, minSide))
            } else {
                ffmpegCommandBuilder.append(
                    String.format(
                        Locale.US,
                        FILTER_CROP,
                        minSide,
                        offsetWidth,
                        offsetHeight
                    )
                )
            }

            // A zero or negative scale skips resizing and keeps the cropped side; scale 480
            // appends ,scale=480:480.
            if(scale > 0) ffmpegCommandBuilder.append(String.format(Locale.US, FILTER_SCALE, scale))

            // init leaves cropCenter false only for the front camera, so only front-camera output
            // is flipped.
            if (!cropCenter && isUsingFrontCamera) {
                ffmpegCommandBuilder.append(FILTER_FLIP)
            }

            // Back camera, 1920x1080, scale 480 yields -filter_complex
            // "[0:v]crop=1080:1080,scale=480:480".
            return String.format(ADVANCED_FILTER, ffmpegCommandBuilder.toString())
        }

    // Builds the ffmpeg resize command, trimming the input to the maximum allowed video duration
    override fun getCommand(): String {
        val maxDuration = videoMaxDurationInFloat
        // A failed duration read returns 0, so such a file passes through untrimmed.
        var inputCommand = if (getVideoDuration(sourceVideo) > maxDuration) {
            // The trim prefix sits before -i, so ffmpeg applies it as an input option.
            prependInputTrimCommand(Math.round(maxDuration))  + inputString
        }else{
            inputString
        }

        return String.format(FFMPEG_COMMAND, inputCommand, filterString, outputString)
    }

    /**
     * Formats whole seconds as HH:MM:SS; 90 gives "-ss 00:00:00  -t 00:01:30 ", and the trailing
     * space lets the -i entry follow directly.
     */
    private fun prependInputTrimCommand(maxDurationInSeconds: Int): String{
        return String.format(
                Locale.ENGLISH,
                "-ss 00:00:00 " + " -t %02d:%02d:%02d ",
                maxDurationInSeconds / 3600,
                maxDurationInSeconds % 3600 / 60,
                maxDurationInSeconds % 60
        )
    }

    private val outputString: String
        get() = String.format(Locale.ENGLISH, OUTPUT_STRING, targetVideo.absolutePath)

    private fun getInputItemString(file: File): String {
        return String.format(INPUT_ENTRY, file.absolutePath)
    }

    private fun setCropOffset(w: Int, h: Int) {
        offsetWidth = w
        offsetHeight = h
    }

    /**
     * Reads the container duration in milliseconds and divides by 1000; any exception, including a
     * missing duration key, leaves the result at 0.
     */
    private fun getVideoDuration(file: File): Float {
        var durationInSeconds = 0.0f
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(context!!, Uri.fromFile(file))

            durationInSeconds =
                (mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toFloat() / 1000).toFloat()
        } catch (e: Exception) {
        }

        return durationInSeconds
    }

    /**
     * Runs after the field initializers above, so the values set here are the ones filterString
     * reads. With the front camera, rotation 270 on a 1920x1080 source gives crop origin 1920:0.
     * Any other camera uses a centered crop.
     */
    init {

        if (isUsingFrontCamera) {
            val maxSide = Math.max(sourceWidth, sourceHeight)

            when (sourceVideoRotation) {
                90 ->
                    setCropOffset(0, 0)
                180 ->
                    setCropOffset(sourceWidth, sourceHeight)
                270 ->
                    setCropOffset(maxSide, 0)
                else ->
                    setCropOffset(0, 0)
            }
        } else {
            cropCenter = true
        }
    }
}
