package com.sylefen.mobile.entity

import com.sylefen.mobile.model.activities.Activities
import com.google.gson.annotations.SerializedName

/**
 * Page metadata is nullable because Gson may leave any field absent; activitiesList defaults to
 * empty when "data" is missing.
 */
data class PagingActivities(
    var total: Int?,
    @SerializedName("per_page")
    var perPage: Int?,
    @SerializedName("last_page")
    var lastPage: Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
    var from: Int?,
    var to: Int?,
    @SerializedName("data")
    var activitiesList: List<Activities> = emptyList()

)
