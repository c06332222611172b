package com.alvevo.lib.entity

import io.reactivex.Flowable

import java.util.Date

interface CommentImpl {
    fun flowable(): Flowable<CommentImpl>
    val implId: String?
    val implUser: UserImpl?
    val implComment: String?
    val implTimeStamp: String?
    val implDate: Date?
    val implHashtag: List<String>?
    val implUnreadTag: Int?
}
