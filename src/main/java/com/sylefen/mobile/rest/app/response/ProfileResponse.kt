/*
 * Pairs a user with a paged post feed, read from the "user" and "posts" JSON keys.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
        @SerializedName("user") val user: User,
        @SerializedName("posts") val posts: PagingFeed
)
