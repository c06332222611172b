/*
 * Holds one page of a paged users response with its snake_case paging fields; the users sit in a
 * Realm RealmList, empty by default.
 */
package com.sylefen.mobile.entity

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class Users(
    var total: Int? = null,
    @SerializedName("per_page")
    var perPage: Int? = null,
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null,
    var from: Int? = null,
    var to: Int? = null,
    var data: RealmList<User> = RealmList()
)
