/*
 * Combines a paged post feed and a venue, read from the "posts" and "venue" keys; both default to
 * null.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.google.gson.annotations.SerializedName

data class VenuePostResponse(
        @SerializedName("posts") val posts: PagingFeed? = null,
        @SerializedName("venue") val venue: Venue? = null
)
