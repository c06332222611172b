/*
 * Robolectric tests of DetailActivity against the server from PostsFixture. They cover liking and
 * unliking, a like after logout, a like the server rejects, the list of likers, comments, and a
 * post the server no longer holds. Each test seeds users and posts, logs the viewer in, and opens
 * the post with openPost. It then checks both the server's state (likes, comments, requestLog) and
 * the screen. Every check goes through waitFor, because replies land off the main thread.
 */
package com.sylefen.mobile.posts

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alvevo.lib.presentation.ResourceState
import com.google.gson.JsonObject
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.userlist.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post's screen (DetailActivity): likes, who liked, comments. */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest : PostsFixture() {

    /**
     * The intent carries only the post id, and start sets the class. Waiting for the post's text
     * from the server JSON means every test begins on a loaded screen.
     */
    private fun openPost(postId: String): DetailActivity {
        val screen = start(DetailActivity::class.java, Intent().putExtra(DetailActivity.EXTRA_POST_ID, postId))
        waitForShown(screen, server.posts[postId]!!.get("text").asString)
        return screen
    }

    /**
     * The expected text is built from the same plural resource the screen uses, so the check holds
     * whatever its wording; count 1, for example, picks the plural's one form.
     */
    private fun likesShown(screen: DetailActivity, count: Int) =
        screen.findViewById<TextView>(R.id.postLikeCountTextView).text.toString() ==
            screen.resources.getQuantityString(R.plurals.ft_feed_textview_plurallikes, count, count)

    @Test
    fun likeThenUnlikeAPost() {
        val viewer = server.addUser("viola")
        val post = server.addPost(server.addUser("marta"), "Harbour at dawn")
        logIn(viewer)
        val screen = openPost(post)

        // click idles the looper once, but the server round trip still needs waitFor.
        click(screen, R.id.postLikeImageView)
        // The like set must hold exactly the viewer.
        waitFor("the like on the server and 1 like shown") { server.likes[post] == setOf(viewer) && likesShown(screen, 1) }

        click(screen, R.id.postLikeImageView)
        waitFor("the unlike on the server and 0 likes shown") { server.likes[post]!!.isEmpty() && likesShown(screen, 0) }
    }

    @Test
    fun aLikeAfterLogoutOpensTheLoginInstead() {
        val post = server.addPost(server.addUser("marta"), "Quiet street")
        logIn(server.addUser("viola"))
        val screen = openPost(post)
        // The logout happens after the screen has loaded, so the post is still shown while
        // preferences hold no user.
        logOut()

        click(screen, R.id.postLikeImageView)

        // No like request may reach the server, and the count must stay at 0.
        assertTrue(nextStarted(screen).component!!.className.contains("Login"))
        assertFalse(server.requestLog.toString(), server.requestLog.contains("POST /api/post-like/$post"))
        assertTrue(likesShown(screen, 0))
    }

    @Test
    fun aFailedLikeIsRolledBack() {
        val viewer = server.addUser("viola")
        val post = server.addPost(server.addUser("marta"), "Gone soon")
        logIn(viewer)
        val screen = openPost(post)
        // The post is removed after the screen has loaded it.
        server.posts.remove(post) // deleted meanwhile: the server answers 404

        click(screen, R.id.postLikeImageView)

        // The like result's ERROR state comes first, and then the shown count must return to 0.
        waitFor("the like to fail") { screen.detailViewModel.likeResult.value?.status == ResourceState.ERROR }
        waitFor("0 likes shown again") { likesShown(screen, 0) }
        assertTrue(server.requestLog.contains("POST /api/post-like/$post"))
    }

    @Test
    fun whoLikedAPost() {
        val post = server.addPost(server.addUser("marta"), "Lighthouse")
        server.likes[post] = linkedSetOf(server.addUser("amadeo"), server.addUser("berenice"))
        logIn(server.addUser("viola"))
        val screen = openPost(post)

        // Tapping the like count opens the list of likers.
        click(screen, R.id.postLikeCountTextView)
        val likers = start(UserListActivity::class.java, nextStarted(screen))

        waitForShown(likers, "amadeo")
        // berenice is checked without waiting once amadeo shows, so both are expected from the
        // same load.
        assertTrue(shown(likers, "berenice"))
        assertTrue(server.requestLog.contains("GET /api/post-likes/$post"))
    }

    @Test
    fun readAndAddComments() {
        val viewer = server.addUser("viola")
        val marta = server.addUser("marta")
        val post = server.addPost(marta, "Old bridge")
        // The seeded comment carries the fields the comment list reads, with marta's user JSON
        // nested.
        server.comments[post] = mutableListOf(JsonObject().apply {
            addProperty("id", "c1"); addProperty("comment", "Lovely light"); addProperty("post_id", post)
            addProperty("created_at", "2026-12-01T10:00:00Z"); add("user", server.users[marta])
        })
        logIn(viewer)
        val screen = openPost(post)

        click(screen, R.id.postCommentImageView)
        val comments = start(CommentActivity::class.java, nextStarted(screen))
        waitForShown(comments, "Lovely light")

        comments.findViewById<EditText>(R.id.commentField).setText("Where is this?")
        click(comments, R.id.commentButton)

        // A size of 2 means the seeded c1 plus the new comment, which is at index 1.
        waitFor("the comment on the server") { server.comments[post]!!.size == 2 }
        val sent = server.comments[post]!![1]
        assertEquals("Where is this?", sent.get("comment").asString)
        assertEquals(viewer, sent.getAsJsonObject("user").get("id").asString)
        waitForShown(comments, "Where is this?")
        // The date the server stored with the new comment is expected on the screen as it stands.
        waitForShown(comments, sent.get("date").asString)
    }

    @Test
    fun aDeletedPostShowsItsNotFoundTextsAndItsExploreActionOpensExplore() {
        val post = server.addPost(server.addUser("marta"), "Soon deleted")
        // The post is removed before the screen opens, so the first load gets the not-found state.
        server.posts.remove(post)
        logIn(server.addUser("viola"))
        val screen = start(DetailActivity::class.java, Intent().putExtra(DetailActivity.EXTRA_POST_ID, post))

        waitForShown(screen, screen.getString(R.string.detail_notfound_title))
        assertTrue(shown(screen, screen.getString(R.string.detail_notfound_message)))
        assertTrue(shown(screen, screen.getString(R.string.shortcut_explore)))

        // The action inside the not-found view is the explore shortcut.
        screen.findViewById<View>(R.id.notFoundView).findViewById<View>(R.id.actionTextView).performClick()
        val main = start(MainActivity::class.java, nextStarted(screen))
        // The started MainActivity must open on the discover tab.
        assertEquals(MainActivity.TAB_DISCOVER, main.findViewById<ViewPager>(R.id.mainViewPager).currentItem)
    }
}
