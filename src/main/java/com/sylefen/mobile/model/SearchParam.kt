/*
 * Search requests as a closed set of cases, each pairing a display name with a map of string query
 * parameters.
 */
package com.sylefen.mobile.model

import java.io.Serializable

sealed class SearchParam(val name: String, val queryMap: Map<String, String>) : Serializable {
    object EmptySearch : SearchParam("Search", emptyMap())

    /**
     * The key doubles as the display name and fills the "text" query entry.
     */
    data class SearchByKey(val key: String) : SearchParam(key, mapOf("text" to key))
    data class SearchByUrl(val urlName: String, val queryMapp: Map<String, String>) : SearchParam(urlName, queryMapp)
}
