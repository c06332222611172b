/*
 * Wraps one comment JSON object and reads its id, text, author and creation time once, when the
 * object is built.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject

class InstagramComment(json: String) : JsonBackedObject(json) {

    val id: String = valueForKey("id")
    val text: String = valueForKey("text")
    /**
     * The author arrives as nested JSON text and is parsed by the user model.
     */
    val from: InstagramUser = InstagramUser(valueForKey("from"))
    val createdTime: Long = valueForKey("created_time").toLong()

}
