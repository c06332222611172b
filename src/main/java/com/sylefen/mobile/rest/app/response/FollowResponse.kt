/*
 * Gson target carrying the user under the follow key, or null.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName

data class FollowResponse(
    @SerializedName("follow")
    val user: User? = null
)
