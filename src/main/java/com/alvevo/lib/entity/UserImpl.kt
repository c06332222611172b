package com.alvevo.lib.entity

import io.reactivex.Flowable

/**
 * Counts are strings, so formatted values such as abbreviated numbers can be held as given.
 */
interface UserImpl : FeedImpl {

    val implId : String?
    val implSlug : String
    val implName : String?
    val implLocation : String?

    val implAvatar : String?
    val implAvatarSmall : String?
    val implAvatarOriginal : String?

    val implFollowingCount : String?
    val implFollowerCount : String?
    val implFeedCount : String?
    val implFollowing : Boolean?
    val implVerified : Int?

    fun flowable() : Flowable<UserImpl>?
}
