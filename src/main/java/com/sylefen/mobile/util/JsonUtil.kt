package com.sylefen.mobile.util

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object JsonUtil {

    /**
     * The member under key, or null when the key is absent or holds JSON null.
     */
    @JvmStatic
    fun getOrNull(jsonObject: JsonObject, key: String): JsonElement? =
            jsonObject.get(key)?.takeUnless { it.isJsonNull }
}
