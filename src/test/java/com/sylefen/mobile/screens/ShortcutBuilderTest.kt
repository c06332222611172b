/*
 * Builds a shortcut through ShortcutBuilder's chained setters, then checks the result two ways.
 * With an intent, the shortcut is published through the platform ShortcutManager and read back.
 * Without one, build() throws.
 */
package com.sylefen.mobile.screens

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import org.robolectric.RuntimeEnvironment
import com.sylefen.mobile.R
import com.sylefen.mobile.util.ShortcutBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutBuilderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Everything but the intent, so each test decides whether to add it.
     */
    private fun builder() = ShortcutBuilder()
            .withContext(context)
            .withId("explore")
            .withShortLabel("Explore")
            .withIcon(Icon.createWithResource(context, R.drawable.ic_search_grey_new))
            .withDisabledMessage("Log in first")

    @Test
    fun builtShortcutIsPublishedWithItsIntent() {
        // The intent names MainActivity explicitly by class name.
        val intent = Intent("android.intent.action.EXPLORE").setClassName(context, "com.sylefen.mobile.activity.main.MainActivity")
        val shortcut = builder().withIntent(intent).build()!!

        val manager = context.getSystemService(ShortcutManager::class.java)
        // Setting the property publishes the list as the app's dynamic shortcuts.
        manager.dynamicShortcuts = listOf(shortcut)

        // Read back from the manager, so the checks see what was published rather than the built
        // object.
        val published = manager.dynamicShortcuts.single()
        assertEquals("explore", published.id)
        assertEquals("Explore", published.shortLabel.toString())
        assertEquals("android.intent.action.EXPLORE", published.intent!!.action)
    }

    @Test
    fun shortcutWithoutIntentIsRefused() {
        try {
            builder().build()
            fail("built without an intent")
        } catch (e: NullPointerException) {
            // The message is matched exactly, so a NullPointerException from elsewhere would fail
            // the test.
            assertEquals("intent cannot be null", e.message)
        }
    }
}
