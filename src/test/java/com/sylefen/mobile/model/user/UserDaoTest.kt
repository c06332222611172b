/*
 * Checks UserDao against a Realm named "user-dao" that is deleted before use, so no rows from
 * earlier runs remain. Users are saved, followed, listed and unfollowed, and followersCount must
 * track each change.
 */
package com.sylefen.mobile.model.user

import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class UserDaoTest {

    @Test
    fun followedUsersAreStoredAndListedOldestFirstUntilUnfollowed() {
        val config = RealmConfiguration.Builder().name("user-dao").build()
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
        val dao = UserDao(Realm.getDefaultInstance())

        val newer = dao.save(User(id = "b", createdAt = Date(2000)))
        val older = dao.save(User(id = "a", createdAt = Date(1000)))
        dao.save(User(id = "c", createdAt = Date(500)))
        dao.follow(newer)
        dao.follow(older)

        // The users were followed b then a, yet the list is ordered by createdAt, 1000 before
        // 2000. c was saved but never followed, so it is absent.
        assertEquals(listOf("a", "b"), dao.getFollowingList().map { it.id })
        assertEquals(1, dao.getUserById("a").findFirst()!!.followersCount)

        dao.unfollow(older)

        assertEquals(listOf("b"), dao.getFollowingList().map { it.id })
        assertEquals(0, dao.getUserById("a").findFirst()!!.followersCount)
    }
}
