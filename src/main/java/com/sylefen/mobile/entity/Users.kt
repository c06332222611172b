package com.sylefen.mobile.entity

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * Same page fields as PagingActivities, but users arrive in a RealmList, defaulting to empty when
 * "data" is missing.
 */
data class Users(
    var total: Int?,
    @SerializedName("per_page")
    var perPage: Int?,
    @SerializedName("current_page")
    var currentPage: Int?,
    @SerializedName("last_page")
    var lastPage: Int?,
    var from: Int?,
    var to: Int?,
    var data: RealmList<User> = RealmList()
)
