/*
 * Splits a raw API response into its meta block, its data text and an optional pagination block,
 * and classifies it as SUCCESSFUL or ERROR from the meta code. The data is kept as unparsed text.
 */
package com.alvevo.lib.sns.instagram

import androidx.annotation.IntDef
import com.alvevo.lib.util.JsonBackedObject
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class InstagramResponse(json: String) : JsonBackedObject(json) {

    @Type
    val type: Int
    val meta: InstagramMetaResponse

    /**
     * Empty string when the response has no data key.
     */
    val data: String

    val pagination: InstagramResponsePagination?

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(SUCCESSFUL, ERROR)
    annotation class Type

    init {
        // Meta must be parsed first, because the type below is derived from its code.
        meta = InstagramMetaResponse(valueForKey("meta"))
        // For example, a meta code of "200" gives SUCCESSFUL, and any other code such as "400"
        // gives ERROR.
        type = if (meta.code == "200") InstagramResponse.SUCCESSFUL else InstagramResponse.ERROR
        data = if (source.has("data")) valueForKey("data") else ""
        pagination = if (source.has("pagination")) {
            InstagramResponsePagination(valueForKey("pagination"))
        } else {
            null
        }
    }

    companion object {

        const val SUCCESSFUL = 111
        const val ERROR = 112
    }
}
