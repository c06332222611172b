package com.alvevo.lib.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

/**
 * Follows the still-capture sequence through the preview's capture results: once focus is locked
 * (state 1) the picture is taken at once if exposure has converged, else a precapture metering
 * is asked for (state 3) and awaited before taking it.
 */
abstract class PictureCaptureCallback : CameraCaptureSession.CaptureCallback() {

    /**
     * The owner sets LOCKING or PRECAPTURE to begin a step, and this class moves it on from there.
     * Results are ignored in PREVIEW, LOCKED and CAPTURING.
     */
    var state: Int = STATE_PREVIEW

    /**
     * Partial results are handled too, so a state change is acted on before the full result
     * arrives.
     */
    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
        process(partialResult)
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        process(result)
    }

    private fun process(result: CaptureResult) {
        when (state) {
            STATE_LOCKING -> {
                // Results without an AF state are skipped until one carries it.
                val af = result.get(CaptureResult.CONTROL_AF_STATE) ?: return
                if (af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                    // A device that reports no AE state counts as converged.
                    if (ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        state = STATE_CAPTURING
                        onReady()
                    } else {
                        state = STATE_LOCKED
                        // Results are ignored in LOCKED until the owner starts metering and sets
                        // STATE_PRECAPTURE.
                        onPrecaptureRequired()
                    }
                }
            }
            STATE_PRECAPTURE -> {
                val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                // First waits for AE to show that metering has begun or is not needed, then waits
                // for it to end.
                if (ae == null || ae == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                    ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                    state = STATE_WAITING
                }
            }
            STATE_WAITING -> {
                val ae = result.get(CaptureResult.CONTROL_AE_STATE)
                // Ready once AE leaves PRECAPTURE; CAPTURING then ignores later results, so
                // onReady fires only once.
                if (ae == null || ae != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    state = STATE_CAPTURING
                    onReady()
                }
            }
        }
    }

    /** The picture can be taken now. */
    abstract fun onReady()

    /** Exposure needs a precapture metering run before the picture. */
    abstract fun onPrecaptureRequired()

    companion object {
        const val STATE_PREVIEW = 0
        const val STATE_LOCKING = 1
        const val STATE_LOCKED = 2
        const val STATE_PRECAPTURE = 3
        const val STATE_WAITING = 4
        const val STATE_CAPTURING = 5
    }
}
