/*
 * Holds one page of a paged user listing parsed by Gson.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * Only currentPage, userList and error can be read from outside; the total, per-page, last-page
 * and range counters are private.
 */
data class PagingUser(
        @SerializedName("total") private val total: Int = 0,
        @SerializedName("per_page") private val perPage: Int = 0,
        @SerializedName("last_page") private val lastPage: Int = 0,
        @SerializedName("current_page") val currentPage: Int = 0,
        @SerializedName("from") private val from: Int = 0,
        @SerializedName("to") private val to: Int = 0,
        @SerializedName("data") val userList: List<User>? = null,
        val error: String? = null
) {

}
