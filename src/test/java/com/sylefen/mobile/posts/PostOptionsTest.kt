package com.sylefen.mobile.posts

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A post's options (MenuOptionFragmentDialog / MenuOptionViewModel): subscribe, report, delete, export. */
@RunWith(RobolectricTestRunner::class)
class PostOptionsTest : PostsFixture() {

    private fun openOptions(postId: String): Pair<DetailActivity, MenuOptionFragmentDialog> {
        val screen = start(DetailActivity::class.java, Intent().putExtra(DetailActivity.EXTRA_POST_ID, postId))
        waitForShown(screen, server.posts[postId]!!.get("text").asString)
        click(screen, R.id.postOptionsImageView)
        var dialog: MenuOptionFragmentDialog? = null
        waitFor("the options dialog") {
            dialog = screen.supportFragmentManager.findFragmentByTag("MenuOptionFragmentDialog") as MenuOptionFragmentDialog?
            dialog?.view != null
        }
        return screen to dialog!!
    }

    private fun tap(dialog: MenuOptionFragmentDialog, id: Int) {
        dialog.view!!.findViewById<View>(id).performClick()
    }

    @Test
    fun subscribeToThenReportAnotherUsersPost() {
        val viewer = server.addUser("viola")
        val post = server.addPost(server.addUser("marta"), "Fishing boats")
        logIn(viewer)
        val (screen, options) = openOptions(post)

        tap(options, R.id.subscribeButtonHolder)
        waitFor("the subscription on the server") { server.subscriptions[post].orEmpty().contains(viewer) }

        tap(options, R.id.reportButtonHolder)
        var report: ReportOptionFragmentDialog? = null
        waitFor("the report dialog") {
            report = screen.supportFragmentManager.findFragmentByTag("ReportOptionFragmentDialog") as ReportOptionFragmentDialog?
            report?.view != null
        }
        val reasons = report!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        report!!.onItemClicked(reasons, 1, reasons)
        waitFor("the report on the server") { server.reports.isNotEmpty() }
        assertArrayEquals(arrayOf(post, viewer, "Inappropriate"), server.reports[0])
    }

    @Test
    fun deleteOwnPost() {
        val viewer = server.addUser("viola")
        val post = server.addPost(viewer, "My blurry photo")
        logIn(viewer)
        val (_, options) = openOptions(post)
        assertEquals(View.GONE, options.view!!.findViewById<View>(R.id.subscribeButtonHolder).visibility)

        tap(options, R.id.deleteButtonHolder)

        waitFor("the post deleted on the server") { !server.posts.containsKey(post) }
        assertEquals("DELETE /api/post/$post", server.requestLog.last())
    }

    @Test
    fun exportShowsAnErrorWhenTheContentCannotBeFetched() {
        val post = server.addPost(server.addUser("marta"), "Unreachable photo")
        logIn(server.addUser("viola"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, options) = openOptions(post)

        tap(options, R.id.saveButtonHolder)

        val flipper = options.view!!.findViewById<ViewFlipper>(R.id.viewFlipper)
        waitFor("the error page of the options") { flipper.displayedChild == 3 }
        assertFalse(options.view!!.findViewById<TextView>(R.id.errorTextView).text.isNullOrBlank())
    }
}
