package com.alvevo.lib.camera

import java.io.File

/**
 * A camera that previews, takes pictures and records videos, reporting through [callback].
 */
interface Camera {

    var callback: Callback?

    fun start()

    fun stop()

    fun captureImage()

    fun startVideoRecording()

    fun stopVideoRecording()

    fun resetVideoRecording(): Boolean

    /**
     * REQUIRES_PERMISSION is sent instead of starting when permissions are missing (see
     * PermissionAwareCamera).
     */
    enum class Event { CAMERA_STARTED, PREVIEW_STARTED, ERROR, REQUIRES_PERMISSION }

    interface Callback {
        fun onEventReceived(event: Event)

        /** null when the picture could not be processed. */
        fun onFinishCaptureCamera(file: File?)

        fun onVideoRecorded(videoFile: File)

        fun onUnableToStartCamera(cause: Exception)
    }
}
