/*
 * Fetches the UserFollowing record whose userId matches the argument, or null when none is stored;
 * because userId is the primary key, at most one can match.
 */
package com.sylefen.mobile.model.user

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass
import io.realm.Realm

@PerActivity
@OpenClass
open class UserFollowingDao(realm: Realm) : RealmDao<UserFollowing>(realm) {

    fun getUserFollowing(userId: String): UserFollowing? =
            realm.where(UserFollowing::class.java).equalTo("userId", userId).findFirst()

}
