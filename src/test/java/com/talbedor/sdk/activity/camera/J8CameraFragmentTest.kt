package com.talbedor.sdk.activity.camera

import androidx.appcompat.app.AppCompatActivity
import com.talbedor.sdk.J8TestEnvironment
import com.talbedor.sdk.activity.camera.camera1.J8Camera1Fragment
import com.talbedor.sdk.core.J8Client
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // The factory's choice is checked first, so the events asserted below can only come from
        // the legacy camera.
        assertTrue(fragment is J8Camera1Fragment)

        // commitNow attaches the fragment synchronously, so it is added before onCameraClick is
        // called.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onCameraClick()
        // Pausing the activity, not removing the fragment, is what must stop the camera and report
        // stop_camera.
        controller.pause()
        // Events are queued; flush sends them now instead of leaving them for a later batch.
        J8Client.flush()

        val types = listOf("start_camera", "acquire_resource", "stop_camera")
        // containsAll ignores order and extra events, so other events sent meanwhile don't fail
        // the test.
        assertTrue(J8TestEnvironment.waitFor { server.events().map { it.optString("type") }.containsAll(types) })
    }
}
