/*
 * Robolectric UI tests for profile screens, built on PostsFixture's fake server, login, screen
 * starters and waitFor polling. Each test seeds users, posts or follows into the server's maps and
 * logs a viewer in. It then opens ProfileActivity for another user, or the profile tab of
 * MainActivity, taps views and polls until both the server state and the UI agree. Activities
 * launched by a tap are taken with nextStarted and started by the test itself. Header taps all go
 * through tapHeader, so every tap costs over a second.
 */
package com.sylefen.mobile.posts

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.activity.profile.UserProfileFragment
import com.sylefen.mobile.activity.userlist.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another user's profile (ProfileActivity): follow, unfollow, followers, following, avatar; the own profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : PostsFixture() {

    /**
     * The wait ends once the user's name from the server record appears, which shows the profile
     * has loaded.
     */
    private fun openProfile(userId: String): ProfileActivity {
        val screen = start(ProfileActivity::class.java, Intent().putExtra("extra-user-id", userId))
        waitForShown(screen, server.users[userId]!!.get("name").asString)
        return screen
    }

    // The profile header takes one tap a second.
    private fun tapHeader(screen: ProfileActivity, id: Int) {
        // 1100 ms is 100 ms past the one-tap-a-second limit, so a tap right after the previous one
        // is not swallowed.
        Thread.sleep(1100)
        click(screen, id)
    }

    @Test
    fun followThenUnfollowAnotherUser() {
        val viewer = server.addUser("viola")
        val marta = server.addUser("marta")
        logIn(viewer)
        val screen = openProfile(marta)
        val button = screen.findViewById<TextView>(R.id.followButton)

        // Both the server's follow set and the button label must change, so a UI-only or
        // server-only change keeps the wait going.
        tapHeader(screen, R.id.followButton)
        waitFor("the follow on the server and Unfollow shown") {
            server.follows[viewer]!!.contains(marta) && button.text == screen.getString(R.string.screens_action_unfollow)
        }

        tapHeader(screen, R.id.followButton)
        waitFor("the unfollow on the server and Follow shown") {
            // Empty rather than merely missing the profile owner, since that user was the only one
            // followed.
            server.follows[viewer]!!.isEmpty() && button.text == screen.getString(R.string.profile_textview_action_follow_lib)
        }
    }

    @Test
    fun followersAndFollowingOfAnotherUser() {
        val marta = server.addUser("marta")
        // The first extra user follows the profile owner, who in turn follows a second extra user.
        // The followers list should then show the first and the following list the second.
        server.follows[server.addUser("amadeo")]!!.add(marta)
        server.follows[marta]!!.add(server.addUser("berenice"))
        logIn(server.addUser("viola"))
        val screen = openProfile(marta)

        tapHeader(screen, R.id.viewFollowersButton)
        // The intent the tap launched is started explicitly as a UserListActivity.
        val followers = start(UserListActivity::class.java, nextStarted(screen))
        waitForShown(followers, "amadeo")

        tapHeader(screen, R.id.viewFollowingButton)
        val following = start(UserListActivity::class.java, nextStarted(screen))
        waitForShown(following, "berenice")
        // The request log must hold one call per list, each keyed by the profile owner's id.
        assertTrue(server.requestLog.contains("GET /api/followers/$marta"))
        assertTrue(server.requestLog.contains("GET /api/following/$marta"))
    }

    @Test
    fun anotherUsersLoadedProfileListsOnlyTheHeaderAndThePosts() {
        val marta = server.addUser("marta")
        server.addPost(marta, "Harbour at dawn")
        server.addPost(marta, "Harbour at dusk")
        logIn(server.addUser("viola"))
        val screen = openProfile(marta)
        // single() fails unless exactly one profile fragment is attached.
        val profile = screen.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()

        // Once loaded, the loading row is gone: the header and the two posts remain.
        waitFor("the header and two posts, without the loading row") { profile.adapter.itemCount == 3 }
    }

    // The image itself cannot load here: the first commit's Glide 3 copies under
    // src/main/java/com/bumptech/glide/load/data shadow Glide 4's classes (NoSuchMethodError).
    @Test
    fun previewAnotherUsersAvatar() {
        val marta = server.addUser("marta")
        // The original's URL is derived from the avatar URL, e.g. ".../u1.png" becomes
        // ".../u1-original.png". Every ".png" in the string is replaced.
        val url = server.users[marta]!!.get("avatar").asString.replace(".png", "-original.png")
        server.users[marta]!!.addProperty("avatar_original", url)
        logIn(server.addUser("viola"))
        val screen = openProfile(marta)

        tapHeader(screen, R.id.avatarTextView)
        val intent = nextStarted(screen)
        // The preview must receive the avatar_original URL, not the plain avatar.
        assertEquals(url, intent.getStringExtra(PreviewAvatarActivity.EXTRA_AVATAR_URL))

        val preview = start(PreviewAvatarActivity::class.java, intent)
        // Any status other than null or LOADING ends the wait, so both success and error pass.
        // Either way the progress bar must then be hidden.
        waitFor("the preview's load to end") { preview.previewViewModel.avatar.value?.status.let { it != null && it != ResourceState.LOADING } }
        assertEquals(View.GONE, preview.findViewById<View>(R.id.progressBar).visibility)
    }

    // A finger pulling the list down from its top; then the end of the spinner's animation (drawn
    // on a device, not under Robolectric) tells the layout's refresh listener.
    private fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // A vertical drag at x = 100, from y = 10 through 60 to 400, then release at 400, far
        // enough to trigger a refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
                .forEach { (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        // The spinner is found among the layout's direct children by simple class name; single()
        // fails if there is not exactly one.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it.javaClass.simpleName == "CircleImageView" }
        // View.onAnimationEnd is protected, so it is called by reflection to finish the spinner's
        // animation.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun pullingToRefreshAnEmptyOwnProfileTwiceKeepsTheEmptyView() {
        val me = server.addUser("ines")
        logIn(me)
        // The profile tab's registered fragment and its view must both exist, or the !! assertions
        // throw.
        val profile = start(MainActivity::class.java).adapter.getRegisteredFragment(MainActivity.TAB_PROFILE)!!.view!!
        val flipper = profile.findViewById<ViewFlipper>(R.id.viewFlipper)
        val swipe = profile.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The empty view is looked up inside the flipper's current child, so the wait ends only
        // when that child is the empty state.
        waitFor("the empty view") { flipper.currentView.findViewById<View>(R.id.emptyView) != null }

        repeat(2) {
            // Loads are counted before each pull, so the wait below needs a new profile request
            // from this pull.
            val loads = server.requestLog.count { it == "GET /api/user/$me" }
            pullToRefresh(swipe)
            waitFor("the profile loaded again into the empty view") {
                // The spinner must also have stopped, and the flipper must still show the empty
                // state after the reload, in both rounds.
                server.requestLog.count { it == "GET /api/user/$me" } > loads && !swipe.isRefreshing &&
                        flipper.currentView.findViewById<View>(R.id.emptyView) != null
            }
        }
    }
}
