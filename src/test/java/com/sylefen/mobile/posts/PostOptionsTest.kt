/*
 * Drives a post's options sheet on the detail screen against the fixture's server, and checks what
 * reaches the server and what lands on the device. Each test logs a user in, opens the detail
 * screen for a server post, taps the options icon and waits until the dialog, found by its
 * fragment tag, has a view. Buttons are then pressed through that view. Saving grants the storage
 * permission first and follows the dialog's ViewFlipper to the page the case should reach.
 * Reporting goes one level further, into the report dialog, which is also found by tag.
 */
package com.sylefen.mobile.posts

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog
import com.sylefen.mobile.entity.ReportType
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection

/** A post's options (MenuOptionFragmentDialog / MenuOptionViewModel): subscribe, report, delete, export. */
@RunWith(RobolectricTestRunner::class)
class PostOptionsTest : PostsFixture() {

    /**
     * The post's text must be shown before the click, so the options icon belongs to a loaded
     * post. The dialog is polled by tag because it is attached later, and only a dialog whose view
     * exists is returned.
     */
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

    /**
     * The id is looked up in the dialog's own layout; an id missing there gives a null view, and
     * performClick then throws.
     */
    private fun tap(dialog: MenuOptionFragmentDialog, id: Int) {
        dialog.view!!.findViewById<View>(id).performClick()
    }

    /**
     * WRITE_EXTERNAL_STORAGE is granted on the application before the dialog opens, because a save
     * writes to public storage. After the tap, the flipper's displayed child is polled until it
     * equals the page: 2 for a finished save and 3 for the error page in the tests below.
     */
    private fun saveAndWaitFor(post: String, page: Int): MenuOptionFragmentDialog {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, options) = openOptions(post)
        tap(options, R.id.saveButtonHolder)
        val flipper = options.view!!.findViewById<ViewFlipper>(R.id.viewFlipper)
        waitFor("page $page of the options") { flipper.displayedChild == page }
        return options
    }

    @Test
    fun saveImageAndVideoPostsToTheGallery() {
        logIn(server.addUser("viola"))
        // Each media type gets its own new post and target folder. Each pass expects the
        // com.sylefen.mobile directory in that public folder to hold exactly one file.
        for ((type, folder) in listOf("image" to Environment.DIRECTORY_PICTURES, "video" to Environment.DIRECTORY_MOVIES)) {
            val post = server.addPost(server.addUser("marta"), "A $type to keep")
            val bytes = "the $type's bytes".toByteArray()
            serveMedia(post, type, bytes)

            saveAndWaitFor(post, 2)

            // single() fails on zero or several files. The saved copy must match the served bytes
            // exactly and must have been handed to the media scanner, so the gallery can list it.
            val saved = File(Environment.getExternalStoragePublicDirectory(folder), "com.sylefen.mobile").listFiles()!!.single()
            assertArrayEquals(bytes, saved.readBytes())
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.absolutePath))
        }
    }

    @Test
    fun saveRefusesMediaWithAWrongChecksum() {
        val post = server.addPost(server.addUser("marta"), "Tampered photo")
        // The media is served with an md5 passed in by the test in place of the default one, so
        // the save is expected to stop on page 3 with "Wrong checksum".
        serveMedia(post, "image", "the image's bytes".toByteArray(), md5 = "0".repeat(32))
        logIn(server.addUser("viola"))

        val options = saveAndWaitFor(post, 3)

        assertEquals("Wrong checksum", options.view!!.findViewById<TextView>(R.id.errorTextView).text.toString())
    }

    @Test
    fun subscribeToThenReportAnotherUsersPost() {
        val viewer = server.addUser("viola")
        val post = server.addPost(server.addUser("marta"), "Fishing boats")
        logIn(viewer)
        val (screen, options) = openOptions(post)

        tap(options, R.id.subscribeButtonHolder)
        // Subscriptions are kept per post id; orEmpty covers a post with no subscribers yet.
        waitFor("the subscription on the server") { server.subscriptions[post].orEmpty().contains(viewer) }

        reportAsInappropriate(screen, options)
        waitFor("the report on the server") { server.reports.any { it[0] == post } }
        // Each report is stored as an array of post id, reporter id and reason text; the reason at
        // list position 1 is expected to be "Inappropriate".
        assertArrayEquals(arrayOf(post, viewer, "Inappropriate"), server.reports.single { it[0] == post })
    }

    /**
     * onItemClicked is called directly with the list as both parent and view and position 1, so
     * the reason is chosen without a real click on a row.
     */
    private fun reportAsInappropriate(screen: DetailActivity, options: MenuOptionFragmentDialog): ReportOptionFragmentDialog {
        tap(options, R.id.reportButtonHolder)
        var report: ReportOptionFragmentDialog? = null
        waitFor("the report dialog") {
            report = screen.supportFragmentManager.findFragmentByTag("ReportOptionFragmentDialog") as ReportOptionFragmentDialog?
            report?.view != null
        }
        val reasons = report!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        report!!.onItemClicked(reasons, 1, reasons)
        return report!!
    }

    @Test
    fun theReportSheetClosesItselfAfterTheAppWentToTheBackground() {
        logIn(server.addUser("viola"))
        val (screen, options) = openOptions(server.addPost(server.addUser("marta"), "Fishing boats"))
        val report = reportAsInappropriate(screen, options)
        val flipper = report.view!!.findViewById<ViewFlipper>(R.id.viewFlipper)
        // Page 2 or later of the report sheet's flipper means the report has an answer and the
        // sheet's delayed dismiss is pending.
        waitFor("the report's result") { flipper.displayedChild >= 2 }

        // Home is pressed before the sheet's delayed dismiss.
        InstrumentationRegistry.getInstrumentation().run {
            // Pause, stop and save state, in a device's order, leave the fragment manager in its
            // saved state, where a transaction committed without allowing state loss throws; the
            // sheet must still go away.
            callActivityOnPause(screen)
            callActivityOnStop(screen)
            callActivityOnSaveInstanceState(screen, Bundle())
        }
        // Moves the main looper's clock on by one second so that the delayed dismiss runs; after
        // that, the tag lookup must find nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(screen.supportFragmentManager.findFragmentByTag("ReportOptionFragmentDialog"))
    }

    @Test
    fun deleteOwnPost() {
        val viewer = server.addUser("viola")
        val post = server.addPost(viewer, "My blurry photo")
        logIn(viewer)
        val (_, options) = openOptions(post)
        // On the viewer's own post the subscribe entry is hidden.
        assertEquals(View.GONE, options.view!!.findViewById<View>(R.id.subscribeButtonHolder).visibility)

        tap(options, R.id.deleteButtonHolder)

        waitFor("the post deleted on the server") { !server.posts.containsKey(post) }
        // The delete must be the last request logged, so no request follows it.
        assertEquals("DELETE /api/post/$post", server.requestLog.last())
    }

    @Test
    fun theReportSheetShowsAllItsReasonsAtOnce() {
        logIn(server.addUser("viola"))
        val (screen, options) = openOptions(server.addPost(server.addUser("marta"), "Loud colours"))
        // For another user's post, the option texts must equal save, subscribe and report as a
        // list, so both their order and their count are checked.
        val entries = listOf(R.string.screens_save_content, R.string.post_options_subscribe, R.string.post_options_report)
        assertEquals(entries.map { screen.getString(it) }, texts(options.view!!))
        tap(options, R.id.reportButtonHolder)

        // The report sheet must list every ReportType value in enum order; it is polled because
        // the list fills after the dialog appears.
        val reasons = ReportType.values().map { it.value }
        waitFor("every reason on the report sheet") {
            val report = screen.supportFragmentManager.findFragmentByTag("ReportOptionFragmentDialog")
            report?.view?.let { texts(it) } == reasons
        }
    }
}
