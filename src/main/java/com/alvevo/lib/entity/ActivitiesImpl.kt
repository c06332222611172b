package com.alvevo.lib.entity

import io.reactivex.Flowable

interface ActivitiesImpl {
    fun flowable(): Flowable<ActivitiesImpl>
    val user: UserImpl

    val implUserId: String?
    val implId: String?
    val implName: String?
    val implImage: String?
    val implAvatar: String?
    val implType: String?
    val implText: String?
    val implFeedId: String?
    val implDate: String?
    val implUnread: Int

    companion object {
        /**
         * Values held in implUnread: 0 means not yet read, 1 means read.
         */
        const val UNREAD_NOTIFICATION = 0
        const val READ_NOTIFICATION = 1
    }
}
