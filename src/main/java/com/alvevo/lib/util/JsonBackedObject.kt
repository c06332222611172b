package com.alvevo.lib.util

import org.json.JSONObject

/**
 * A model read from a JSON object text; values are read as strings (nested objects and arrays as
 * their JSON text).
 */
open class JsonBackedObject(json: String) {

    /**
     * Parsing happens at construction, so text that is not a JSON object throws JSONException
     * there.
     */
    @Transient
    protected val source: JSONObject = JSONObject(json)

    /** Throws [org.json.JSONException] when the key is absent. */
    protected fun valueForKey(key: String): String = source.getString(key)
}
