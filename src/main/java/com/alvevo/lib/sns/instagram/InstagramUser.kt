/*
 * Parses a user profile from JSON. Bio and website are optional, and the counts block is parsed
 * only when it is present.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject
import org.json.JSONObject
import java.io.Serializable

class InstagramUser(json: String) : JsonBackedObject(json), Serializable {

    val id: String = valueForKey("id")
    val username: String = valueForKey("username")
    val fullName: String = valueForKey("full_name")
    val profilePictureUri: String = valueForKey("profile_picture")
    /**
     * Bio and website are null when their keys are absent.
     */
    val bio: String? = if (source.has("bio")) valueForKey("bio") else null
    val websiteUri: String? = if (source.has("website")) valueForKey("website") else null

    val mediaCount: Int?
    val followsCount: Int?
    val followedByCount: Int?

    init {
        // Without a counts object, all three counts are null together. With one, each of media,
        // follows and followed_by must be present and numeric, or construction throws.
        if (source.has("counts")) {
            val counts = JSONObject(valueForKey("counts"))
            mediaCount = counts.getString("media").toInt()
            followsCount = counts.getString("follows").toInt()
            followedByCount = counts.getString("followed_by").toInt()
        } else {
            mediaCount = null
            followsCount = null
            followedByCount = null
        }
    }

}
