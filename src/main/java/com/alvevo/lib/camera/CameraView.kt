package com.alvevo.lib.camera

import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alvevo.lib.view.custom.SquareImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The camera screen's view: the preview it lays out and the files its captures go to (in the
 * app's external files, Pictures and Movies).
 */
abstract class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), Camera {

    override var callback: Camera.Callback? = null

    /** The recorder while a video is being recorded. */
    protected var mediaRecorder: MediaRecorder? = null

    /** The file the recorder writes to while recording. */
    protected var activeVideoFile: File? = null

    abstract fun defaultCamera(isFront: Boolean)

    abstract fun toggleDirection(btnSwitch: SquareImageView)

    abstract fun toggleFlash(): Boolean

    protected fun generateNewPhotoFile(): File = newFile("Pictures", "IMG_", ".jpg")

    protected fun generateNewVideoFile(): File = newFile("Movies", "VID_", ".mp4")

    /** Where a recording is written before it is processed into its final file. */
    protected fun generateVideoProcessFile(): File = newFile("Movies", "PROCESS_", ".mp4")

    private fun newFile(folder: String, prefix: String, suffix: String): File {
        // Falls back to internal files when external storage is unavailable, because
        // getExternalFilesDir then returns null.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        // Creates the folder if it is missing and keeps an existing one.
        val directory = File(base, folder).apply { mkdirs() }
        // Locale.US keeps the digits ASCII whatever the device locale, and milliseconds keep two
        // captures in the same second apart.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(directory, prefix + stamp + suffix)
    }
}
