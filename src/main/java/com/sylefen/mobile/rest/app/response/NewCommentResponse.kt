/*
 * Carries the outcome of posting a comment: a success flag, the new comment and its post.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post
import com.google.gson.annotations.SerializedName

data class NewCommentResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("post")
    val post: Post,
    @SerializedName("comment")
    val comment: Comment
)
