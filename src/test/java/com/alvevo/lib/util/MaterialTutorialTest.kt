/*
 * Runs a three-item tutorial in which one item has no view. Each click on the parent of the
 * tutorial's content box dismisses the shown item. After two clicks the tutorial is gone and the
 * callback has recorded the pairs (0, 1) and (1, 1). Fired state is kept under the tutorial's key,
 * and reset clears it.
 */
package com.alvevo.lib.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvevo.lib.CoreTestApp
import com.alvevo.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class MaterialTutorialTest {

    @Test
    fun tutorialShowsEachItemOnce_andRunsOnlyOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dismissed = mutableListOf<Pair<Int, Int>>()
        // The key feed-tutorial is what hasFired and reset look up. Each callback call appends its
        // two arguments as a pair.
        val tutorial = MaterialTutorial.Builder(activity, "feed-tutorial") { count, last -> dismissed += count to last }
            .addTutorialItem(View(activity), "Tap to like", "Got it")
            .addTutorialItem(null, "skipped", "ok")
            .addTutorialItem(View(activity), "Swipe for more", "Done")
            .build()

        tutorial.start()
        assertTrue(MaterialTutorial.isAlreadyVisible(activity))
        // The content box is looked up again on each click, because the shown item changes between
        // clicks.
        activity.window.decorView.findViewById<View>(R.id.content_box).let { (it.parent as View).performClick() }
        activity.window.decorView.findViewById<View>(R.id.content_box).let { (it.parent as View).performClick() }

        assertFalse(MaterialTutorial.isAlreadyVisible(activity))
        assertEquals(listOf(0 to 1, 1 to 1), dismissed)
        // The tutorial counts as fired once it has been run through.
        assertTrue(tutorial.hasFired())

        MaterialTutorial.reset(activity)
        assertFalse(tutorial.hasFired())
    }
}
