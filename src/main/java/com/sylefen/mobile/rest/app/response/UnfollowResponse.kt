/*
 * Maps the "unfollow" key to a nullable user property named user.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName

data class UnfollowResponse(@SerializedName("unfollow") val user: User? = null)
