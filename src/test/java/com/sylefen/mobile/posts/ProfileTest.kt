package com.sylefen.mobile.posts

import android.content.Intent
import android.widget.TextView
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.activity.userlist.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Base64

/** Another user's profile (ProfileActivity): follow, unfollow, followers, following, avatar. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : PostsFixture() {

    private fun openProfile(userId: String): ProfileActivity {
        val screen = start(ProfileActivity::class.java, Intent().putExtra("extra-user-id", userId))
        waitForShown(screen, server.users[userId]!!.get("name").asString)
        return screen
    }

    // The profile header takes one tap a second.
    private fun tapHeader(screen: ProfileActivity, id: Int) {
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

        tapHeader(screen, R.id.followButton)
        waitFor("the follow on the server and Unfollow shown") {
            server.follows[viewer]!!.contains(marta) && button.text == screen.getString(R.string.screens_action_unfollow)
        }

        tapHeader(screen, R.id.followButton)
        waitFor("the unfollow on the server and Follow shown") {
            server.follows[viewer]!!.isEmpty() && button.text == screen.getString(R.string.profile_textview_action_follow_lib)
        }
    }

    @Test
    fun followersAndFollowingOfAnotherUser() {
        val marta = server.addUser("marta")
        server.follows[server.addUser("amadeo")]!!.add(marta)
        server.follows[marta]!!.add(server.addUser("berenice"))
        logIn(server.addUser("viola"))
        val screen = openProfile(marta)

        tapHeader(screen, R.id.viewFollowersButton)
        val followers = start(UserListActivity::class.java, nextStarted(screen))
        waitForShown(followers, "amadeo")

        tapHeader(screen, R.id.viewFollowingButton)
        val following = start(UserListActivity::class.java, nextStarted(screen))
        waitForShown(following, "berenice")
        assertTrue(server.requestLog.contains("GET /api/followers/$marta"))
        assertTrue(server.requestLog.contains("GET /api/following/$marta"))
    }

    @Test
    fun previewAnotherUsersAvatar() {
        val marta = server.addUser("marta")
        val avatar = File.createTempFile("avatar", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        }
        server.users[marta]!!.addProperty("avatar_original", avatar.absolutePath)
        logIn(server.addUser("viola"))
        val screen = openProfile(marta)

        tapHeader(screen, R.id.avatarTextView)
        val intent = nextStarted(screen)
        assertEquals(avatar.absolutePath, intent.getStringExtra(PreviewAvatarActivity.EXTRA_AVATAR_URL))

        val preview = start(PreviewAvatarActivity::class.java, intent)
        waitFor("the avatar load to end") { preview.previewViewModel.avatar.value?.status.let { it != null && it != ResourceState.LOADING } }
        assertEquals(ResourceState.SUCCESS, preview.previewViewModel.avatar.value!!.status)
    }
}
