/*
 * Holds one page of a paged activities response read by Gson, mapping the snake_case paging keys
 * and the "data" array onto properties, with an empty list by default.
 */
package com.sylefen.mobile.entity

import com.sylefen.mobile.model.activities.Activities
import com.google.gson.annotations.SerializedName

data class PagingActivities(
    var total: Int? = null,
    @SerializedName("per_page")
    var perPage: Int? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    var from: Int? = null,
    var to: Int? = null,
    @SerializedName("data")
    var activitiesList: List<Activities> = emptyList()

)
