/*
 * Holds a tag's name and its media count, converted from text to an Int.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject

class InstagramTag(json: String) : JsonBackedObject(json) {

    val name: String = valueForKey("name")
    val mediaCount: Int = valueForKey("media_count").toInt()

}
