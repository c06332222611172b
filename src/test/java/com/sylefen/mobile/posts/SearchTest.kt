/*
 * Two tests open the search screen from the main screen against a server seeded with users and
 * posts, one searching by typed text and one by a tag. Each test clicks the main screen's search
 * field inside a retry until the main activity has started an intent. It then starts
 * SearchActivity itself with that intent. Results are checked only by the texts shown on screen.
 */
package com.sylefen.mobile.posts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.search.SearchActivity
import com.sylefen.mobile.activity.searchuser.SearchUserActivity
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.view.AppSearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search (SearchActivity with its suggestion and result fragments) and all user results (SearchUserActivity). */
@RunWith(RobolectricTestRunner::class)
class SearchTest : PostsFixture() {

    /**
     * Depth-first search for the first view of the given type: the root is tested first, then each
     * child in order. The lazy sequence stops at the first match, and null comes back when the
     * tree has none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun searchPostsFromTheMainScreen() {
        val marta = server.addUser("marta")
        server.addPost(marta, "Harbour lights")
        server.addPost(marta, "Mountain road")
        server.addUser("harbourmaster")
        logIn(server.addUser("viola"))
        val main = start(MainActivity::class.java)
        // The search opens once the discover tab has its search tags.
        var search: android.content.Intent? = null
        // The click is repeated because nextStartedActivity stays null until the main screen
        // actually starts the search. It also takes the intent off the queue, so it is kept in a
        // variable.
        waitFor("the search screen") { click(main, R.id.searchTextView); search = shadowOf(main).nextStartedActivity; search != null }
        val screen = start(SearchActivity::class.java, search!!)

        // The search view is found by its type in the window rather than by id, and the query text
        // is set on it directly.
        find(screen.window.decorView, AppSearchView::class.java)!!.setQuery("harbour", false)

        waitForShown(screen, "Harbour lights")
        // The non-matching post must not be shown next to the matching one.
        assertTrue(!shown(screen, "Mountain road"))
        // The short list brings page 2 of search-all at once; the matching user stays shown after it.
        waitFor("page 2") { server.requestLog.count { it == "GET /api/search-all" } >= 2 }
        // For about a second (20 × 50 ms) the matching user is checked again on each pass, so a
        // later page that replaced the list would fail here.
        repeat(20) { Thread.sleep(50); waitForShown(screen, "harbourmaster") }
    }

    @Test
    fun searchByATagFromTheMainScreen() {
        val marta = server.addUser("marta")
        for ((text, tag) in listOf("Sunset at the pier" to "sunset", "Boats in the harbour" to "harbour")) {
            // addPost returns the post's id, which keys its JSON in server.posts. Each post gets a
            // one-element hashtags array with its own tag.
            server.posts[server.addPost(marta, text)]!!.add("hashtags", JsonArray().apply { add(tag) })
        }
        logIn(server.addUser("viola"))
        val main = start(MainActivity::class.java)
        // The discover tab hands its search tags on once the discovery answer is in.
        var search: Intent? = null
        waitFor("the search screen with tags") {
            click(main, R.id.searchTextView)
            search = shadowOf(main).nextStartedActivity
            // The condition holds only when the started intent carries a non-empty search-tag
            // list; orEmpty turns a missing extra into an empty list.
            search?.getParcelableArrayListExtra<SearchTag>("extra-search-tags").orEmpty().isNotEmpty()
        }
        val screen = start(SearchActivity::class.java, search!!)

        waitFor("both tags") { shown(screen, "#sunset") && shown(screen, "#harbour") }
        // findViewById returns the first view with this id, which must be the #sunset tag.
        var tagView: View = screen.findViewById(R.id.seachTagTextView)
        assertEquals("#sunset", (tagView as TextView).text.toString())
        // Walks up the parents to the first view with a click listener, since the tag's text view
        // itself may not handle the click.
        while (!tagView.hasOnClickListeners()) tagView = tagView.parent as View
        tagView.performClick()

        waitForShown(screen, "Sunset at the pier")
        // The post tagged #harbour must not be among the results for #sunset.
        assertFalse(shown(screen, "Boats in the harbour"))
    }
}
