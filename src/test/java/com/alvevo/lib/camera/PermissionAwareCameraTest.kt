package com.alvevo.lib.camera

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.CoreTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class PermissionAwareCameraTest {

    @Test
    fun cameraAsksForPermissionFirst_thenStartsTheCameraView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<Camera.Event>()
        val cameraView = Camera1View(activity)
        activity.setContentView(cameraView)
        val camera = PermissionAwareCamera(activity, cameraView)
        camera.callback = object : Camera.Callback {
            override fun onEventReceived(event: Camera.Event) { events += event }
            override fun onFinishCaptureCamera(file: File?) {}
            override fun onVideoRecorded(videoFile: File) {}
            override fun onUnableToStartCamera(cause: Exception) {}
        }
        // The callback set on the wrapper must also reach the wrapped view, or the view's own
        // events would go unheard.
        assertEquals(camera.callback, cameraView.callback)

        camera.start()
        // Without CAMERA and RECORD_AUDIO granted, start reports exactly one event,
        // REQUIRES_PERMISSION, and nothing else.
        assertEquals(listOf(Camera.Event.REQUIRES_PERMISSION), events)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Earlier events are cleared so the second start is judged only on what it reports once
        // both permissions are held.
        events.clear()
        camera.start()
        assertEquals(false, events.contains(Camera.Event.REQUIRES_PERMISSION))
    }
}
