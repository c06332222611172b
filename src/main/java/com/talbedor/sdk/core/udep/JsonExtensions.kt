package com.talbedor.sdk.core.udep

import org.json.JSONObject

/** The object under [name], or null when it is absent or JSON null. */
internal fun JSONObject.getJSONObjectOrNull(name: String): JSONObject? =
    if (has(name) && !isNull(name)) getJSONObject(name) else null

/** The string under [name], or null when it is absent or JSON null. */
internal fun JSONObject.getStringOrNull(name: String): String? =
    if (has(name) && !isNull(name)) getString(name) else null
