/*
 * Reads the "success" and "text" keys; success is private, so only text is public.
 */
package com.sylefen.mobile.rest.app.response

import com.google.gson.annotations.SerializedName

data class StringResponse(@SerializedName("success") private val success: Boolean = false, @SerializedName("text") val text: String? = null)
