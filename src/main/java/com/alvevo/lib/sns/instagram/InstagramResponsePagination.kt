/*
 * Holds the next-page URL and max id from a pagination block, each null when its key is absent.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject

class InstagramResponsePagination(json: String) : JsonBackedObject(json) {

    val nextUrl: String? = if (source.has("next_url")) valueForKey("next_url") else null
    val nextMaxId: String? = if (source.has("next_max_id")) valueForKey("next_max_id") else null

}
