/*
 * Robolectric tests for the camera wrapper and its view. The first test checks that
 * PermissionAwareCamera reports REQUIRES_PERMISSION until camera and audio permissions are
 * granted, and that it hands its callback to the wrapped Camera1View. The second registers shadow
 * cameras and camcorder profiles before the activity is built, then drives the view by hand
 * (start, then surfaceCreated). It then reads the view's private recorder by reflection to check
 * that recording has begun.
 */
package com.alvevo.lib.camera

import android.Manifest
import android.hardware.Camera.CameraInfo
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.R
import com.alvevo.lib.CoreTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaRecorder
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
        // The wrapper is built over the view already in the layout, so setting its callback below
        // must also set the view's callback, as the assertion checks.
        val camera = PermissionAwareCamera(activity, cameraView)
        camera.callback = object : Camera.Callback {
            override fun onEventReceived(event: Camera.Event) { events += event }
            override fun onFinishCaptureCamera(file: File?) {}
            override fun onVideoRecorded(videoFile: File) {}
            override fun onUnableToStartCamera(cause: Exception) {}
        }
        assertEquals(camera.callback, cameraView.callback)

        camera.start()
        // With no permissions granted, start emits exactly one event and nothing more.
        assertEquals(listOf(Camera.Event.REQUIRES_PERMISSION), events)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Cleared so that the next check sees only events from the second start.
        events.clear()
        camera.start()
        // Only the absence of REQUIRES_PERMISSION is checked, so any other events from a granted
        // start still pass.
        assertEquals(false, events.contains(Camera.Event.REQUIRES_PERMISSION))
    }

    @Test
    fun cameraViewRecordsAVideoOnADeviceThatNamesNoPreferredVideoSize() {
        // A back and a front camera with their camcorder profiles; their parameters give no
        // preferred preview size for video.
        for (id in 0..1) {
            // The id is also used as the facing value, so camera 0 faces back and camera 1 faces
            // front.
            ShadowCamera.addCameraInfo(id, CameraInfo().apply { facing = id })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_HIGH,
                    ShadowCamcorderProfile.createProfile(id, CamcorderProfile.QUALITY_HIGH, 2, 2, 4000000, 30, 640, 480, 3, 96000, 44100, 1))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cameraView = Camera1View(activity)
        activity.setContentView(cameraView)
        cameraView.start()
        // The test calls surfaceCreated itself with the preview's holder, so the view gets its
        // surface after start.
        cameraView.surfaceCreated(cameraView.findViewById<SurfaceView>(R.id.previewCameraView).holder)

        cameraView.startVideoRecording()
        // The field is looked up on CameraView, so it must be declared there. A null recorder
        // makes the assertion below fail, because null never equals STATE_RECORDING.
        val recorder = CameraView::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(cameraView) as MediaRecorder?
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder?.let { shadowOf(it).state })
    }
}
