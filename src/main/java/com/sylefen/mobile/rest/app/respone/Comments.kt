/*
 * Gson model of one page of a paginated comment listing, holding the paging counters, the page's
 * comments under "data" and an optional error string; every field defaults to null, so absent keys
 * stay null.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.model.comment.Comment
import com.google.gson.annotations.SerializedName

data class Comments(
    val total: Int? = null,
    @SerializedName(value = "per_page") val perPage: Int? = null,
    @SerializedName(value = "last_page") val lastPage: Int? = null,
    @SerializedName(value = "current_page") val currentPage: Int? = null,
    val from: Int? = null,
    val to: Int? = null,
    @SerializedName(value = "data") val commentList: List<Comment>? = null,
    val error: String? = null
)
