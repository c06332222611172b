/*
 * One test builds the view from an attribute set, as layout inflation would, and checks its header
 * and action texts. It then checks that a set action runs on each tap and that removing the action
 * hides the action text together with the empty space.
 */
package com.sylefen.mobile.screens

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.sylefen.mobile.R
import com.sylefen.mobile.view.GenericActionViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The error/empty view every list screen shows, with its retry action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericActionViewGroupTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun retryActionRunsOnTapAndHidesWithoutAnAction() {
        // The header and action texts come in as the view's own attributes.
        val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gav_headerText, "No connection")
                .addAttribute(R.attr.gav_actionText, "Retry")
                .build()
        val view = GenericActionViewGroup(context, attrs)
        val action = view.findViewById<TextView>(R.id.actionTextView)
        assertEquals("No connection", view.findViewById<TextView>(R.id.headerTextView).text.toString())
        assertEquals("Retry", action.text.toString())

        var retried = 0
        view.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                retried++
            }
        })
        // Tapping the action text calls the action once, with the view's context.
        action.performClick()
        assertEquals(1, retried)

        // A null action hides both the action text and the empty space.
        view.setAction(null)
        assertEquals(View.GONE, action.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptySpace).visibility)
    }
}
