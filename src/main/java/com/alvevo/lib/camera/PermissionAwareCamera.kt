package com.alvevo.lib.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A camera that only starts once the camera and microphone permissions are granted; without them
 * it reports [Camera.Event.REQUIRES_PERMISSION] instead.
 */
class PermissionAwareCamera(private val activity: Activity, private val camera: Camera) : Camera by camera {

    /**
     * Only start is gated; every other call, callback included, goes straight to the wrapped
     * camera.
     */
    override fun start() {
        val granted = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            camera.start()
        } else {
            // This goes through the wrapped camera's callback, which is the same property this
            // wrapper exposes, and nothing is sent if none is set.
            camera.callback?.onEventReceived(Camera.Event.REQUIRES_PERMISSION)
        }
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
