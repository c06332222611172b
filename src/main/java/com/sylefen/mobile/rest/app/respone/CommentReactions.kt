/*
 * Wraps a Gson-parsed payload whose reactions sit inside a nested "comments" object, and exposes
 * them as a flat list that is empty when either level is missing.
 */
package com.sylefen.mobile.rest.app.respone

import com.sylefen.mobile.model.reactions.Reaction
import com.google.gson.annotations.SerializedName

data class CommentReactions(
    @SerializedName(value = "comments") private val data: Comments? = null
) {
    val reactions: List<Reaction>
        get() = data?.let { it.reactions } ?: emptyList()

    data class Comments(
        @SerializedName(value = "reactions") internal val reactions: List<Reaction>? = null
    )
}
