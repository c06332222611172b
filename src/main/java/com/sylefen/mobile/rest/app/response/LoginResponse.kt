/*
 * Gson target for a login reply, exposing the user or null.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("user")
    val user: User? = null
)
