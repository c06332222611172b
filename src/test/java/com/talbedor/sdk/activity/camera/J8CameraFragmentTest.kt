package com.talbedor.sdk.activity.camera

import android.graphics.Bitmap
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.activity.camera.camera1.J8Camera1Fragment
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.model.CameraData
import com.talbedor.sdk.model.PhotoSize
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The camera screen's camera: without a camera2 device the legacy camera is used, and starting,
 * capturing and stopping are reported as J8 events.
 */
@RunWith(RobolectricTestRunner::class)
class J8CameraFragmentTest {

    @Test
    fun theCameraRunsWhileShownAndReportsItsUse() {
        val server = J8TestEnvironment.start(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = J8CameraFragment.newInstance(controller.get())
        assertTrue(fragment is J8Camera1Fragment)

        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onCameraClick()
        controller.pause()
        J8Client.flush()

        val types = listOf("start_camera", "acquire_resource", "stop_camera")
        assertTrue(J8TestEnvironment.waitFor { server.events().map { it.optString("type") }.containsAll(types) })
    }

    @Test
    fun aPhotoThatCannotBeSavedEndsAsAFailedCaptureNotACrash() {
        val activity = Robolectric.buildActivity(J8CameraActivity::class.java).get()
        // The photo folder is a plain file, so no photo file can be created in it.
        J8CameraActivity::class.java.getDeclaredField("folder").apply { isAccessible = true }
            .set(activity, File.createTempFile("photos", null))
        val parcel = Parcel.obtain().apply {
            writeString(null)
            writeParcelable(PhotoSize(JSONObject("{\"width\":4,\"height\":4}")), 0)
            setDataPosition(0)
        }
        val task = activity.ProcessBitmapToFileTask(CameraData.CREATOR.createFromParcel(parcel))

        // No file: onPostExecute then shows the failed-capture toast and lets the user retake.
        assertNull(task.doInBackground(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
    }
}
