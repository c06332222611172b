/*
 * Holds the single post read from the "post" key of a response body.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.post.Post
import com.google.gson.annotations.SerializedName

data class PostResponse(
        @SerializedName("post") val post: Post
)
