/*
 * Gson target mapping the activity key to a paged activity list, null when absent.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.entity.PagingActivities
import com.google.gson.annotations.SerializedName

data class ActivitiesResponse(

    @SerializedName("activity")
    val pagingActivities: PagingActivities? = null
)
