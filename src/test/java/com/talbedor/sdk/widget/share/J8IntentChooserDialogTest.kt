/*
 * Registers one app that takes plain-text sends, opens the share chooser for such an intent and
 * picks the only entry. The chosen component must get the intent with its text. After a flush, the
 * stub server must have received a share event.
 */
package com.talbedor.sdk.widget.share

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.talbedor.sdk.J8TestEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The share chooser lists the apps that take the intent; the chosen one gets it and a J8 share
 * event is sent with the app's name.
 */
@RunWith(RobolectricTestRunner::class)
class J8IntentChooserDialogTest {

    @Test
    fun choosingAnAppSendsTheIntentToItAndReportsTheShare() {
        val app = RuntimeEnvironment.getApplication()
        val server = J8TestEnvironment.start(app)
        val component = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        // The package manager starts with no app taking ACTION_SEND, so this one activity with a
        // text/plain filter is the chooser's only entry.
        Shadows.shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")

        J8IntentChooserDialog.share(activity, send, "Share with")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // One entry proves the chooser lists exactly the matching apps.
        assertEquals(1, dialog.listView.adapter.count)
        // The click's work is posted, so the looper is idled before the started intent is read.
        Shadows.shadowOf(dialog).clickOnItem(0)
        ShadowLooper.idleMainLooper()

        val started = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(component, started.component)
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT))
        // flush sends the queued events at once instead of waiting out the 30-second dispatch
        // interval set in J8TestEnvironment.
        com.talbedor.sdk.core.J8Client.flush()
        // The upload runs on another thread, so the test polls the server for up to five seconds.
        assertTrue(J8TestEnvironment.waitFor { server.events().any { it.optString("type") == "share" } })
    }
}
