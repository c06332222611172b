/*
 * Gson adapter that writes a HashtagString as just its name, a bare JSON string, and reads such a
 * string back into a new instance.
 */
package com.sylefen.mobile.libs.gson.typeadapter

import com.sylefen.mobile.model.HashtagString
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object HashtagTypeAdapter : TypeAdapter<HashtagString>() {

    override fun write(out: JsonWriter, value: HashtagString) {
        out.value(value.name)
    }

    override fun read(reader: JsonReader): HashtagString {
        val hashtag = HashtagString()
        hashtag.name = reader.nextString()
        return hashtag
    }
}
