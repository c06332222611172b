/*
 * Wraps one server reply in which every field is nullable, so a reply fills only the parts it
 * sends: status strings, a user, post, comments, frames, users, a post page, settings, activity or
 * a venue.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.entity.Frame
import com.sylefen.mobile.entity.PagingActivities
import com.sylefen.mobile.entity.Users
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.setting.Setting
import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName match JSON keys by name; frameList, setting and pagingActivities
 * read the frames, settings and activity keys.
 */
data class Response(
    val success: String? = null,
    val error: String? = null,
    val text: String? = null,
    val user: User? = null,
    val post: Post? = null,
    val comment: Comment? = null,
    val comments: Comments? = null,
    @SerializedName("frames") val frameList: List<Frame>? = null,
    val users: Users? = null,
    val posts: PagingFeed? = null,
    @SerializedName("settings") val setting: Setting? = null,
    @SerializedName("activity") val pagingActivities: PagingActivities? = null,
    @SerializedName("venue") val venue: Venue? = null
) {

}
