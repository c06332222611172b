/*
 * Realm record keyed by a userId primary key and holding a list of User objects, which
 * UserFollowingDao fetches by that key.
 */
package com.sylefen.mobile.model.user

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
data class UserFollowing(@PrimaryKey var userId: String? = null,
                         var users: RealmList<User>? = null) : RealmModel
