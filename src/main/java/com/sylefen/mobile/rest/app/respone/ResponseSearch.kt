/*
 * Gson target for a search reply, grouping posts, users and venues with an optional error text.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.model.Venue
import com.google.gson.annotations.SerializedName

data class ResponseSearch(
    var error: String? = null,
    @SerializedName("posts")
    var pagingFeed : PagingFeed? = null,
    @SerializedName("users")
    val pagingUser : PagingUser? = null,
    @SerializedName("venues")
    var venues:List<Venue> = mutableListOf()
)
