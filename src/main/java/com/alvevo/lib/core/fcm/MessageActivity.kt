/*
 * Gson model of the nested "activity" object. The snake_case keys are mapped by SerializedName,
 * and every field is nullable, so keys missing from the payload stay null.
 */
package com.alvevo.lib.core.fcm

import com.google.gson.annotations.SerializedName

data class MessageActivity(
        var date: String? = null,
        @SerializedName("friend_id") var friendId: String? = null,
        @SerializedName("post_id") var postId: String? = null,
        @SerializedName("user_id") var userId: String? = null,
        var active: Boolean? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        var text: String? = null,
        var id: String? = null,
        @SerializedName("comment_id") var commentId: String? = null,
        var type: String? = null
)
