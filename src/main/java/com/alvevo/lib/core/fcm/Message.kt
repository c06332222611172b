/*
 * Gson model of the "custom" JSON, whose type chooses the launch intent.
 */
package com.alvevo.lib.core.fcm

import com.google.gson.annotations.SerializedName

data class Message(
        val type: String? = null,
        @SerializedName("post_id") val postId: String? = null,
        @SerializedName("activity") val messageActivity: MessageActivity? = null
)
