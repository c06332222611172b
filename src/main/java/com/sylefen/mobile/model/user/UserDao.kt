/*
 * Reads and updates User records in Realm: a lookup by id, following and follower lists sorted
 * oldest first by createdAt, and follow and unfollow toggles. Both toggles change the user inside
 * a transaction on the default Realm instance, which use closes afterwards, and then save it
 * through the inherited store.
 */
package com.sylefen.mobile.model.user

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

@PerActivity
@OpenClass
open class UserDao(realm: Realm) : RealmDao<User>(realm) {

    /**
     * Returns the query rather than a result, so callers choose findFirst, findAll or add more
     * filters.
     */
    fun getUserById(id: String): RealmQuery<User> = realm.where(User::class.java).equalTo(User.FIELD_ID, id)

    fun getFollowingList(): List<User> = realm.where(User::class.java)
            .equalTo("isFollowing", true)
            .sort("createdAt", Sort.ASCENDING)
            .findAll()

    fun getFollowerList(): List<User> = realm.where(User::class.java)
            .equalTo("isFollower", true)
            .sort("createdAt", Sort.ASCENDING)
            .findAll()

    fun unfollow(user: User) {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            // Unfollowing lowers followersCount by one and clears isFollowing; follow does the
            // reverse.
            user.followersCount -= 1
            user.isFollowing = false
            it.commitTransaction()
        }

        store(user)
    }

    fun follow(user: User) {
        Realm.getDefaultInstance().use {
            it.beginTransaction()
            user.followersCount += 1
            user.isFollowing = true
            it.commitTransaction()
        }

        store(user)
    }

}
