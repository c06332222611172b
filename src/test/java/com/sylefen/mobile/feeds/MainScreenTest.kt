/*
 * Robolectric tests of MainActivity for a logged user. Each test seeds the server from
 * FeedsFixture, starts the activity, takes one tab's fragment view through tab, and waits for the
 * expected text. The last test drives the first-start tutorial through its showcase items, then
 * checks that the location dialog it opens asks for fine location.
 */
package com.sylefen.mobile.feeds

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alvevo.lib.util.MaterialTutorial
import com.sylefen.mobile.R
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.mobile.publish.PublishRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The main screen of a logged user: each tab's fragment shows what the server holds. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : FeedsFixture() {

    /**
     * getRegisteredFragment returns the pager's fragment at that index. The `!!` fails the test if
     * the tab's fragment or its view does not exist yet.
     */
    private fun tab(activity: MainActivity, index: Int) = activity.adapter.getRegisteredFragment(index)!!.view!!

    @Test
    fun homeFeedShowsFollowedPostsAndThePendingUpload() {
        val me = logIn("ines")
        val marta = server.addUser("marta")
        // follows is keyed by the follower's id and holds the ids they follow. Here ines follows
        // marta, so marta's post belongs in the home feed.
        server.follows[me]!!.add(marta)
        server.addPost(marta, "Sunset over the harbour")
        val app = RuntimeEnvironment.getApplication() as SylefenApplication
        val photo = File(app.cacheDir, "shot.jpg")
        // The photo is only a path in the cache dir and nothing writes it. The home tab is
        // expected to show the failed-upload status for this publish, next to the followed post.
        app.publishManager.publish(photo, PublishRequest(PostData(imagePath = photo.path, uuid = "u1",
                text = "My upload", photoCropInfo = PhotoCropInfo()), false, false, false, false))

        val home = tab(start(MainActivity::class.java), MainActivity.TAB_HOME)

        assertShows(home, "Sunset over the harbour")
        assertShows(home, "marta")
        assertShows(home, app.getString(R.string.ft_upload_task_status_failed))
    }

    @Test
    fun discoverShowsTheServerSections() {
        logIn("ines")
        server.addPost(server.addUser("pablo"), "Street food in Lima")

        // Once the server has a post, the discover tab is expected to show a "Latest" section.
        assertShows(tab(start(MainActivity::class.java), MainActivity.TAB_DISCOVER), "Latest")
    }

    @Test
    fun activityFeedShowsWhoLikedFollowedAndCommented() {
        val me = logIn("ines")
        val post = server.addPost(me, "Morning run")
        // likes maps a post id to an ordered set of the ids of the users who liked it.
        server.likes[post] = linkedSetOf(server.addUser("jonas"))
        // karla follows ines here, which is the follower entry expected in the activity feed.
        server.follows[server.addUser("karla")]!!.add(me)
        // A comment needs at least an id and the commenter's user JSON, which is taken from
        // server.users.
        server.comments[post] = mutableListOf(JsonObject().apply { addProperty("id", "c1"); add("user", server.users[server.addUser("lars")]) })

        val activities = tab(start(MainActivity::class.java), MainActivity.TAB_ACTIVITIES)
        assertShows(activities, "jonas")
        assertShows(activities, "started following you")
        assertShows(activities, "commented on your post")
    }

    @Test
    fun ownProfileShowsMyNameAndPosts() {
        val me = logIn("ines")
        server.addPost(me, "Coffee at the market")

        val profile = tab(start(MainActivity::class.java), MainActivity.TAB_PROFILE)

        assertShows(profile, "ines")
        // The header fills the short Robolectric screen; the post row is below it.
        val list = profile.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 is the header, so more than one row means a post row exists. The result is ignored
        // because the assertShows below fails with the shown texts anyway.
        waitFor { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertShows(profile, "Coffee at the market")
    }

    @Test
    fun firstStartTutorialAsksForLocationAfterItsLastItem() {
        logIn("ines")
        val main = start(MainActivity::class.java)
        // Each tap on the showcase dismisses its item; the tutorial starts shortly after the user is loaded.
        fun tapShowcase() {
            // Each round moves the looper clock 100 ms, so the tutorial's delayed start can run,
            // until MaterialTutorial reports it is visible.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); MaterialTutorial.isAlreadyVisible(main) }
            (main.findViewById<View>(com.alvevo.lib.R.id.content_box).parent as View).performClick()
        }

        // The first tap dismisses the first item, and no dialog may appear yet.
        tapShowcase()
        assertNull(ShadowDialog.getLatestDialog())
        // The second tap dismisses the last item, which is what opens the location dialog.
        tapShowcase()

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertShows(dialog.window!!.decorView, main.getString(R.string.addlocation_denydescription))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // single() also fails if more than one permission was requested.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
    }
}
