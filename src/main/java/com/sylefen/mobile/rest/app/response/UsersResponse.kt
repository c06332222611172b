/*
 * Wraps the nullable Users value found under the "users" key.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.entity.Users
import com.google.gson.annotations.SerializedName

data class UsersResponse(@SerializedName("users") val users: Users? = null)
