/*
 * Hands J8GcmHandler a push whose bundle has only a "message" text. It checks the handler reports
 * the push as not handled and posts no notification.
 */
package com.talbedor.sdk.core.gcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.talbedor.sdk.J8TestEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * A push that is not the SDK's is left to the app: no notification is shown.
 */
@RunWith(RobolectricTestRunner::class)
class J8GcmHandlerTest {

    @Test
    fun aPushWithoutTheSdkPayloadIsNotHandled() {
        val app = RuntimeEnvironment.getApplication()
        J8TestEnvironment.start(app)
        // The bundle has no SDK payload, only the app's own "message" text.
        val handled = J8GcmHandler(app).handleGcmMessage("gcm", Bundle().apply { putString("message", "New follower") })

        assertFalse(handled)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(Shadows.shadowOf(manager).allNotifications.isEmpty())
    }
}
