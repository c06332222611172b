/*
 * Tests of PostDao and FeedDao against real Realm storage, each on its own named realm that is
 * deleted first and made the default configuration so no rows from earlier runs remain.
 */
package com.sylefen.mobile.storage

import com.sylefen.mobile.model.feed.FeedDao
import com.sylefen.mobile.model.feed.FeedPosts
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.post.PostDao
import com.sylefen.mobile.model.user.User
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PostFeedDaoTest {

    private fun realm(name: String): Realm {
        val config = RealmConfiguration.Builder().name(name).build()
        // Realm.deleteRealm only succeeds while no instance of that configuration is open, so it
        // runs before the default instance is opened.
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
        return Realm.getDefaultInstance()
    }

    @Test
    fun savedPostsAreFoundSubscribedAndDeleted() {
        val dao = PostDao(realm("post-dao"))
        // Two posts by different users let getPostByUserId be checked to return only the other
        // user's post after the first is deleted.
        dao.save(listOf(Post(id = "1", user = User(id = "ana")), Post(id = "2", user = User(id = "bob"))))

        dao.subscribeToPost("1", true)
        assertEquals(true, dao.getPostById("1").findFirst()!!.isSubscribed)

        dao.deletePost("1")
        assertNull(dao.getPostById("1").findFirst())
        assertEquals(listOf("2"), dao.getPostByUserId("bob").findAll().map { it.id })
    }

    @Test
    fun aPostCountsOnceInASetWhateverItsCountsAndFlags() {
        val published = Post(id = "1", uuid = "u1")
        // The second post shares only the id and the third only the uuid with the first, yet the
        // set keeps one element, so equality ignores likeCount, isLiked and error.
        val posts = hashSetOf(published, Post(id = "1", likeCount = 3, isLiked = true), Post(uuid = "u1", error = "failed"))

        assertEquals(1, posts.size)
    }

    @Test
    fun oldPostsOfOthersAreCleanedOnlyOnceMoreThanAHundredAreStored() {
        val realm = realm("post-dao-clean")
        val dao = PostDao(realm)
        // Thirty-one days back counts as old for deleteOldPosts.
        val old = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31))
        dao.save(Post(id = "mine-old", isMine = true, createdAt = old))
        dao.save((1..59).map { Post(id = "old$it", createdAt = old) })
        dao.save((1..40).map { Post(id = "new$it", createdAt = Date()) })

        dao.deleteOldPosts()
        // One own old post, 59 old and 40 new make exactly 100 stored, and nothing is removed at
        // that count.
        assertEquals(100, realm.where(Post::class.java).count())

        dao.save(Post(id = "new41", createdAt = Date()))
        dao.deleteOldPosts()
        val left = realm.where(Post::class.java).findAll().map { it.id!! }
        // With new41 there are 101; cleaning removes the 59 old posts of others and keeps the own
        // old post plus 41 new ones, 42 in all.
        assertEquals(42, left.size)
        assertTrue(left.contains("mine-old") && left.none { it.startsWith("old") })
    }

    @Test
    fun feedOfATypeListsItsStoredPostsInOrderUntilRefreshed() {
        val dao = FeedDao(realm("feed-dao"))
        dao.save(FeedPosts(FeedPosts.FEED_TYPE_MAIN, RealmList(Post(id = "b"), Post(id = "a"))))

        assertEquals(listOf("b", "a"), dao.getFeedPostsForType(FeedPosts.FEED_TYPE_MAIN).map { it.id })
        // A type with no stored feed yields an empty list, not null.
        assertEquals(emptyList<Post>(), dao.getFeedPostsForType(FeedPosts.FEED_TYPE_FOLLOWING))

        // a refreshed feed of the same type replaces the stored one
        dao.save(FeedPosts(FeedPosts.FEED_TYPE_MAIN, RealmList(Post(id = "c"))))
        assertEquals(listOf("c"), dao.getFeedPostsForType(FeedPosts.FEED_TYPE_MAIN).map { it.id })
    }
}
