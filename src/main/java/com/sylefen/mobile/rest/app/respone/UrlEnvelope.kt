/*
 * Wraps a single required url string and supplies a Gson deserializer that refuses JSON lacking
 * it.
 */
package com.sylefen.mobile.rest.app.respone

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class UrlEnvelope(
        @SerializedName("url")
        val url: String) {

    class TypeAdapter : JsonDeserializer<UrlEnvelope> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UrlEnvelope {
            // Throws JsonParseException when the url key is absent instead of building an envelope
            // without it.
            val urlElement = json.asJsonObject.get("url")
                    ?: throw JsonParseException("Required Field Not Found: url")

            return UrlEnvelope(url = urlElement.asString)
        }
    }
}
