/*
 * One test plays the device for the post-creation screen's camera. Before the activity is built,
 * it registers a front camera, legacy camera info, a camcorder profile and a fixed clip length for
 * the media player. After that it hands the screen's TextureView a surface so the camera view
 * opens a capture session. held reads the camera view's private fields by reflection, giving the
 * test the session, image reader and media recorder. waitForPreview polls for the session. record
 * holds the shutter while ffmpeg writes a real clip where the recorder was told to, then releases
 * it and registers the clip's length.
 */
package com.sylefen.mobile.publish

import android.Manifest
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureResult
import android.media.CamcorderProfile
import android.media.ImageReader
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Range
import android.util.Size
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.alvevo.lib.camera.Camera2View
import com.alvevo.lib.camera.CameraView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.postcreation.PostCreationActivity
import com.yqritc.scalablevideoview.ScalableVideoView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCaptureResult
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowTotalCaptureResult
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.time.Duration

/** The post-creation screen's camera; the test plays the device: camera, preview surface, recorder output. */
@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {

    companion object {
        /**
         * The block body drops the server that start() returns, so the method returns void as
         * JUnit requires.
         */
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    /**
     * Both getters look the value up again on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Assigned in the test before any helper runs; calling held, touch or record earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camera: Camera2View
    private lateinit var shutter: View

    /** What the camera view holds of the device: its session, reader and recorder. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> held(name: String, owner: Class<*> = Camera2View::class.java) =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(camera) as T

    /**
     * The preview counts as ready once the camera view's captureSession field is non-null; the
     * wait gives up after 10 s.
     */
    private fun waitForPreview() = PublishFixture.waitUntil(10, "the camera preview") { held<Any?>("captureSession") != null }

    /**
     * Sends one touch event at (1, 1) to the shutter. Passing the same down time to the down and
     * up events makes them one gesture.
     */
    private fun touch(down: Long, action: Int) =
            shutter.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /** Holds the shutter while the recorder "writes" a clip of [seconds], as ffmpeg makes it. */
    private fun record(seconds: Int) {
        // The up event later reuses this down time, so the whole recording is one long press.
        val down = SystemClock.uptimeMillis()
        touch(down, MotionEvent.ACTION_DOWN)
        // One second of the held press passes on the main looper before the recorder is looked at.
        looper.idleFor(Duration.ofSeconds(1))
        // The recorder field is declared in CameraView, the superclass, so that class is passed as
        // the owner.
        val recorder = shadowOf(held<MediaRecorder>("mediaRecorder", CameraView::class.java))
        PublishFixture.waitUntil(10, "the recording") { recorder.state == ShadowMediaRecorder.STATE_RECORDING }
        // The path the app gave the recorder; the clip must be written there for the app to find
        // it.
        val output = recorder.outputPath
        // Generates a test-pattern video of the requested length at 640x480. -y overwrites the
        // file the recorder may already have created. This needs an ffmpeg executable on the
        // host's path.
        val ffmpeg = ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=640x480:d=$seconds",
                "-pix_fmt", "yuv420p", output).redirectErrorStream(true).start()
        // A non-zero exit code fails the test before the shutter is released.
        assertEquals(0, ffmpeg.waitFor())
        val movies = File(output).parentFile!!
        // The names present before release let the renamed clip be recognised as the one new VID_
        // file.
        val before = movies.list()!!.toSet()
        touch(down, MotionEvent.ACTION_UP)
        // The clip gets its final name; the device's media framework then reads its length.
        val clip = (1..1000).firstNotNullOfOrNull { looper.runOneTask(); movies.list()!!.firstOrNull { it.startsWith("VID_") && it !in before } }!!
        // The duration is registered in milliseconds under the clip's file URI string; for
        // example, record(3) registers "3000".
        ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(File(movies, clip)).toString(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
    }

    @Test
    fun cameraPhotoAndLongEnoughVideoArePreviewedAndATooShortVideoIsRefused() {
        PublishFixture.login("noa")
        // Camera, microphone and storage permissions are granted before the screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Lets extension lookups for .jpg and .mp4 files resolve to their MIME types.
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("jpg", "image/jpeg"); addExtensionMimeTypeMapping("mp4", "video/mp4")
        }
        // The device: a front camera, the back camera's camcorder profile, a player for any clip.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A front-facing lens with sensor orientation 270, a single 640x480 output size and a
        // 15–30 fps target range.
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30)))
        }
        // The camera2 device is registered under id "1", while the legacy camera info and the
        // camcorder profile are registered for camera 0.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // A high-quality profile for camera 0, recording 640x480 video at 30 fps and 4,000,000
        // bit/s.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH, 2, 2, 4000000, 30, 640, 480, 3, 96000, 44100, 1))
        // Every clip the player opens reports 3000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // setup() takes the activity through its create-to-resume steps.
        val creation = Robolectric.buildActivity(PostCreationActivity::class.java, Intent(app, PostCreationActivity::class.java)).setup().get()
        camera = creation.findViewById(R.id.cameraView)
        shutter = creation.findViewById(R.id.shutterButton)
        // The preview's surface appears.
        camera.findViewById<TextureView>(R.id.textureView).apply {
            // The texture is attached and its listener called by hand, which is what makes the
            // camera view start opening the device.
            setSurfaceTexture(SurfaceTexture(0))
            surfaceTextureListener!!.onSurfaceTextureAvailable(surfaceTexture!!, width, height)
        }
        waitForPreview()

        // A tap takes a photo: focus locks, then the JPEG reaches the reader.
        touch(SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN)
        // Down and up come right after each other, so the press is a tap and takes a photo.
        touch(SystemClock.uptimeMillis(), MotionEvent.ACTION_UP)
        // 400 ms pass on the main looper so the tap's capture can start before focus is reported.
        looper.idleFor(Duration.ofMillis(400))
        val session = held<CameraCaptureSession>("captureSession")
        // A capture result whose autofocus state is FOCUSED_LOCKED, delivered to the camera view's
        // own callback so the photo capture can go on.
        val focused = ShadowTotalCaptureResult.newTotalCaptureResult().also {
            Shadow.extract<ShadowCaptureResult>(it).set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)
        }
        // The request built from the preview template only fills the callback's parameter.
        camera.captureCallback.onCaptureCompleted(session, session.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build(), focused)
        // Locking and posting a canvas on the reader's surface gives the ImageReader an image, as
        // a finished capture would.
        held<ImageReader>("imageReader").surface.run { unlockCanvasAndPost(lockCanvas(null)) }
        // The photo preview must be visible and hold a drawable.
        PublishFixture.waitUntil(10, "the photo preview") {
            creation.findViewById<ImageView>(R.id.contentImageView).let { it.visibility == View.VISIBLE && it.drawable != null }
        }

        // Retake: a 1 s video is refused, a 3 s one is previewed.
        creation.findViewById<View>(R.id.resetButton).performClick()
        waitForPreview()
        record(1)
        // The refusal text the app shows, pluralized and formatted for the number 3.
        val tooShort = app.resources.getQuantityString(R.plurals.video_too_short_msg_camera, 3, 3)
        PublishFixture.waitUntil(10, "the too-short snackbar") { PublishFixture.shows(creation.window.decorView, tooShort) }
        // After the refusal the camera preview must come back before the next recording.
        waitForPreview()
        record(3)
        // The accepted clip must be visible and playing; the player reports it as 3000 ms long.
        PublishFixture.waitUntil(10, "the video preview") {
            creation.findViewById<ScalableVideoView>(R.id.contentVideoView).let { it.visibility == View.VISIBLE && it.isPlaying }
        }
    }
}
