/*
 * Fetches the UserFollowers record whose userId matches the argument, or null when none is stored;
 * because userId is the primary key, at most one can match.
 */
package com.sylefen.mobile.model.user

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass
import io.realm.Realm

@PerActivity
@OpenClass
open class UserFollowersDao(realm: Realm) : RealmDao<UserFollowers>(realm) {

    fun getUserFollowers(userId: String): UserFollowers? =
            realm.where(UserFollowers::class.java).equalTo("userId", userId).findFirst()

}
