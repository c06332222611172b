/*
 * Holds the jet8_token value from a reply, null when absent.
 */
package com.sylefen.mobile.rest.app.response

import com.google.gson.annotations.SerializedName

data class Jet8TokenResponse(
    @SerializedName("jet8_token")
    val token: String? = null
)
