/*
 * Holds one page of a paged post listing as Gson maps it from JSON, with the page counters and the
 * posts kept in a Realm list.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.model.post.Post
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

/**
 * The error field has no SerializedName, so Gson matches it by its own field name.
 */
data class PagingFeed(
        @SerializedName("total") val total: Int = 0,
        @SerializedName("per_page") val perPage: Int? = null,
        @SerializedName("last_page") val lastPage: Int? = null,
        @SerializedName("current_page") val currentPage: Int = 0,
        @SerializedName("from") val from: Int? = null,
        @SerializedName("to") val to: Int? = null,
        @SerializedName("data") val feedList: RealmList<Post> = RealmList(),
        val error: String? = null

) {

}
