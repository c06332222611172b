package com.sylefen.mobile.libs.ffmpeg

import android.content.Context
import com.alvevo.chhmpeg.FFmpegTask
import java.io.File
import java.util.Locale

/**
 * Crops the input video to a square of its shorter side (centred, or at the given offset, mirrored
 * for the front camera), scales it to [scale] and lays [overlay] over it at the same size.
 */
class VideoCropTask(context: Context, private val input: File, private val output: File) : FFmpegTask(context) {
    /**
     * Output side in pixels; 0 or less keeps the cropped side and leaves the overlay at its own
     * size.
     */
    var scale = 0
    var frontCamera = false
    var overlay: File? = null
    /**
     * When true, a still-image overlay is not looped and is read like a video.
     */
    var imageSequence = false

    private var center = false
    private var offsetX = 0
    private var offsetY = 0

    fun setCropOffset(x: Int, y: Int) {
        offsetX = x
        offsetY = y
    }

    fun cropCenter(center: Boolean) {
        this.center = center
    }

    override fun getCommand(): String {
        // Commas inside min() are escaped so the filter graph does not split there; without x:y,
        // crop centres itself.
        val crop = if (center) "crop=min(iw\\,ih):min(iw\\,ih)"
        else String.format(Locale.US, "crop=min(iw\\,ih):min(iw\\,ih):%d:%d", offsetX, offsetY)
        val video = StringBuilder("[0:v]").append(crop)
        if (scale > 0) video.append(String.format(Locale.US, ",scale=%1\$d:%1\$d", scale))
        // Mirroring applies only with an explicit offset; a centred crop is never flipped.
        if (!center && frontCamera) video.append(",hflip")
        val overlayFile = overlay
        return if (overlayFile == null) {
            String.format(Locale.US, "ffmpeg -i \"%s\" -filter_complex \"%s\" -pix_fmt yuv420p \"%s\"",
                input.absolutePath, video, output.absolutePath)
        } else {
            // Only a still image is looped (the image demuxer's -loop); a video overlay, like the
            // animated sticker's mp4, is read as it is.
            val image = !imageSequence && overlayFile.extension.lowercase(Locale.US) in listOf("png", "jpg", "jpeg", "webp")
            // "null" is ffmpeg's pass-through filter, so the overlay keeps its own size when no
            // scale is set.
            val size = if (scale > 0) String.format(Locale.US, "scale=%1\$d:%1\$d", scale) else "null"
            // shortest=1 ends the output with the shorter input, so a looped image lasts as long
            // as the video.
            String.format(Locale.US,
                "ffmpeg -i \"%s\" %s -i \"%s\" -filter_complex \"%s[v];[1:v]%s[o];[v][o]overlay=0:0:shortest=1\" -pix_fmt yuv420p \"%s\"",
                input.absolutePath, if (image) "-loop 1" else "", overlayFile.absolutePath, video, size,
                output.absolutePath)
        }
    }
}
