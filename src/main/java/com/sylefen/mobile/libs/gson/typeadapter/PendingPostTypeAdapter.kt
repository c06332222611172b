/*
 * Gson adapter that reduces a PendingPost to its url as a bare JSON string; reading builds a fresh
 * PendingPost that holds only that url.
 */
package com.sylefen.mobile.libs.gson.typeadapter

import com.sylefen.mobile.model.post.PendingPost
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object PendingPostTypeAdapter : TypeAdapter<PendingPost>() {

    override fun write(out: JsonWriter, value: PendingPost) {
        out.value(value.url)
    }

    override fun read(reader: JsonReader): PendingPost {
        val pendingPost = PendingPost()
        pendingPost.url = reader.nextString()
        return pendingPost
    }
}
