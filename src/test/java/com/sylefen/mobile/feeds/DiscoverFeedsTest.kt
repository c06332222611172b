/*
 * Robolectric tests that start the screens reached from discover against the loopback API server
 * from FeedsFixture, seed that server with users and posts, and check what each screen shows.
 * Every test first stores a logged user with logIn. It then builds the screen's intent, either
 * with the screen's own factory or with IntentFactoryImpl, and runs the activity to resumed with
 * start. Checks go through assertShows and texts, which idle the main looper until the visible
 * text matches, so server replies that arrive on other threads are waited for. Some tests also
 * read the server's requestLog to prove which path a screen asked for.
 */
package com.sylefen.mobile.feeds

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.IntentFactoryImpl
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.countrylist.CountryListActivity
import com.sylefen.mobile.activity.detail.DetailActivity
import com.sylefen.mobile.activity.discover.DiscoverPostActivity
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity
import com.sylefen.mobile.activity.maps.MapsPreviewActivity
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.Country
import com.sylefen.mobile.model.SearchTag
import com.sylefen.mobile.model.post.Post
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Feeds opened from discover: by hashtag, brand or country, suggested users, one post, a venue. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFeedsTest : FeedsFixture() {

    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val intents = IntentFactoryImpl()

    /**
     * The decor view is the window's root, so texts over it covers every visible part of the
     * screen, list rows and error views included.
     */
    private fun screen(activity: Activity): View = activity.window.decorView

    @Test
    fun hashtagFeedShowsOnlyTheTaggedPosts() {
        logIn("ines")
        val lea = server.addUser("lea")
        // addPost returns the new post's id, which keys the server's JSON. Only this post gets a
        // hashtags array, so the second post is the one the feed must leave out.
        server.posts[server.addPost(lea, "Big waves today #surf")]!!.add("hashtags", JsonArray().apply { add("surf") })
        server.addPost(lea, "Quiet lake")

        // The third SearchTag argument is the path the feed requests. The failing-feed test below
        // relies on this by matching its path in requestLog.
        val feed = screen(start(DiscoverPostActivity::class.java,
                DiscoverPostActivity.createDiscoverSearchTagIntent(app, SearchTag("surf", 1, "search?hashtag=surf"))))

        assertShows(feed, "Big waves today")
        // This negative check follows assertShows, which has already waited for the list to load.
        // An assertFalse on its own would not wait and could pass on an empty screen.
        assertFalse(texts(feed).any { it.contains("Quiet lake") })
        // A hashtag tapped inside a post opens the text search.
        val tapped = screen(start(DiscoverPostActivity::class.java, intents.createHashtagFeedScreen(app, "surf")))
        // This intent is built from the tag name alone, and it must filter the same way as the
        // search-tag intent.
        assertShows(tapped, "Big waves today")
        assertFalse(texts(tapped).any { it.contains("Quiet lake") })
    }

    @Test
    fun countryListOpensTheCountrysFeed() {
        logIn("ines")
        // The post's country code is what the server's country feed matches.
        server.posts[server.addPost(server.addUser("joao"), "Lisbon trams")]!!.addProperty("country", "PT")
        val list = start(CountryListActivity::class.java,
                CountryListActivity.createCountryListScreen(app, listOf(Country("PT", "search?country_code=PT", 1, null, "#2E7D32"))))
        // The list is expected to show the country's name in capitals for code PT.
        assertShows(screen(list), "PORTUGAL")

        // Robolectric only records the started intent. nextStartedActivity takes it, and the next
        // screen is started by hand.
        list.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val next = shadowOf(list).nextStartedActivity

        assertShows(screen(start(DiscoverPostActivity::class.java, next)), "Lisbon trams")
    }

    @Test
    fun brandFeedRequestsTheNextPageAtTheEndAndAppendsIt() {
        logIn("ines")
        val shop = server.addUser("shop")
        // There are twelve posts with brand_id 7. The first page is expected to show the newest,
        // "Sneaker drop 12", while "Sneaker drop 1" is expected only once a later page has been
        // appended.
        for (i in 1..12) server.posts[server.addPost(shop, "Sneaker drop $i")]!!.addProperty("brand_id", "7")
        val feed = start(DiscoverPostActivity::class.java,
                DiscoverPostActivity.createDiscoverBrandIntent(app, Brand(id = 7, name = "Kicks")))
        assertShows(screen(feed), "Sneaker drop 12")

        val list = feed.findViewById<RecyclerView>(R.id.recyclerView)
        // Each round scrolls to the current last row, which asks for the next page, and the
        // adapter grows as pages arrive. The `in` check compares whole texts, so "Sneaker drop 12"
        // or "Sneaker drop 10" do not count as "Sneaker drop 1".
        assertTrue(waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); "Sneaker drop 1" in texts(screen(feed)) })
    }

    @Test
    fun aFeedThatFailsShowsTheRetryStateAndRetryAsksAgain() {
        logIn("ines")
        val feed = start(DiscoverPostActivity::class.java,
                DiscoverPostActivity.createDiscoverSearchTagIntent(app, SearchTag("gone", 0, "removed-feed")))
        val errorView = feed.findViewById<View>(R.id.errorView)
        // isShown holds only when the view and all its parents are visible.
        assertTrue(waitFor { errorView.isShown })

        // Counting before the tap makes the check independent of how often the first load was
        // sent.
        val before = server.requestLog.count { it.endsWith("/removed-feed") }
        errorView.findViewById<View>(R.id.actionTextView).performClick()

        assertTrue(waitFor { server.requestLog.count { it.endsWith("/removed-feed") } > before })
    }

    @Test
    fun suggestedUsersFromDiscoverAreListedByName() {
        logIn("ines")
        server.addUser("amara")
        server.addUser("bruno")
        val main = start(MainActivity::class.java)
        // The discover tab's fragment is taken from the pager adapter. The `!!` fails the test if
        // the fragment or its view is not yet created.
        val discover = main.adapter.getRegisteredFragment(MainActivity.TAB_DISCOVER)!!.view!!
        assertShows(discover, "Suggested")

        // The section rows are searched for the one whose visible texts contain "Suggested", and
        // its more button is tapped.
        val sections = discover.findViewById<RecyclerView>(R.id.discoveryRecyclerView)
        (0 until sections.childCount).map { sections.getChildAt(it) }.first { "Suggested" in texts(it) }
                .findViewById<View>(R.id.sectionMoreButton).performClick()
        val users = start(DiscoverUserActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = users.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait comes before the scroll, because scrolling an empty list would not reach the
        // users' rows.
        assertTrue(waitFor { list.adapter!!.itemCount > 0 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)

        assertShows(screen(users), "amara")
        assertShows(screen(users), "bruno")
    }

    @Test
    fun detailShowsTheOnePost() {
        logIn("ines")
        val post = server.addPost(server.addUser("kofi"), "Market day in Accra")

        // createDetailScreen takes only the post id that addPost returned.
        val detail = screen(start(DetailActivity::class.java, intents.createDetailScreen(app, post)))

        assertShows(detail, "Market day in Accra")
        assertShows(detail, "kofi")
    }

    @Test
    fun venueShowsThePostsMadeThere() {
        logIn("ines")
        val mia = server.addUser("mia")
        val here = server.addPost(mia, "Espresso at Cafe Sol")
        server.posts[here]!!.addProperty("venue_id", "venue-9")
        server.addPost(mia, "Somewhere else")

        // The Post passed in carries venue-9. The screen must list by that venue, which the
        // requestLog check confirms with an exact "GET /api/venue-posts/venue-9" entry.
        val venue = screen(start(MapsPreviewActivity::class.java,
                intents.createMapPreviewScreen(app, Post(id = here, venueId = "venue-9", type = "image", image = "http://127.0.0.1/content/$here.jpg"))))

        assertShows(venue, "Espresso at Cafe Sol")
        assertFalse(texts(venue).any { it.contains("Somewhere else") })
        assertTrue("GET /api/venue-posts/venue-9" in server.requestLog)
    }
}
