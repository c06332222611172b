/*
 * Holds the message of a failed response; its custom Gson deserializer rejects JSON without an
 * "error" key by throwing JsonParseException instead of producing an empty response.
 */
package com.sylefen.mobile.rest.app.respone

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class ErrorResponse(
    @SerializedName(value = "error") val errorMessage: String? = null
) {
    class JsonDeserializer : com.google.gson.JsonDeserializer<ErrorResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext)
            : ErrorResponse {
            val jsonObject = json.asJsonObject
            // Checking first makes a body without the key fail parsing here instead of giving back
            // a null message.
            if (!jsonObject.has("error")) {
                throw JsonParseException("Missing field in JSON: 'error'")
            }
            val errorMessage = jsonObject.get("error").asString
            return ErrorResponse(errorMessage)
        }
    }

}
