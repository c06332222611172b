package com.sylefen.mobile.util

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * if the key is present but the value is JsonNull it will return null which is the actual meaning.
 * @return the current value of the key if it exists. null if the key doesn't exists or the key
 * exists but its value is JsonNull.
 */
fun JsonObject.getOrNull(name: String): JsonElement? =
    if (has(name)) get(name).let { if (it is JsonNull) null else it } else null
