/*
 * Decodes a page of comments together with the post they belong to; the nested class mirrors a
 * paginated JSON block.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.post.Post
import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("comments")
    val comments: PagedComments,
    @SerializedName("post")
    val post: Post
) {
    /**
     * Every parameter has a default, so missing page fields read as these values; total is
     * non-null and falls back to zero.
     */
    data class PagedComments(
        @SerializedName("current_page")
        val currentPage: Int? = 0,
        @SerializedName("data")
        val commentList: List<Comment> = emptyList(),
        @SerializedName("from")
        val from: Int? = 0,
        @SerializedName("last_page")
        val lastPage: Int? = 0,
        @SerializedName("next_page_url")
        val nextPageUrl: String? = null,
        @SerializedName("path")
        val path: String? = null,
        @SerializedName("per_page")
        val perPage: Int? = 0,
        @SerializedName("prev_page_url")
        val previousPageUrl: String? = null,
        @SerializedName("to")
        val to: Int? = null,
        @SerializedName("total")
        val total: Int = 0
    )
}
