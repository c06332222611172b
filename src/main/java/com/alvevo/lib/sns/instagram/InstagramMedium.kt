/*
 * Parses one media item from JSON into a model that is complete after construction. The model
 * holds the standard-resolution image, the filter, an optional caption and location, the owner,
 * the creation time and the like count, plus a video resource for videos. Nested objects are read
 * as JSON text and passed to their own model constructors. Apart from usersInPhoto and tags, every
 * property is fixed by the end of init.
 */
package com.alvevo.lib.sns.instagram

import androidx.annotation.IntDef
import com.alvevo.lib.util.JsonBackedObject
import org.json.JSONObject
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class InstagramMedium(json: String) : JsonBackedObject(json) {

    val id: String = valueForKey("id")
    val link: String = valueForKey("link")

    val instagramImage: InstagramResource

    val filter: String
    val captionText: String?

    val user: InstagramUser
    val instagramLocation: InstagramLocation?
    val createdTime: Long
    val likeCount: Int?

    @Type
    val type: Int

    val instagramVideo: InstagramResource?

    var usersInPhoto: Collection<InstagramUser>? = null
        private set

    var tags: Collection<String>? = null
        private set

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(VIDEO, IMAGE)
    annotation class Type

    init {
        // Only the "standard_resolution" entry of the images object is kept, and it is tagged
        // STANDARD.
        instagramImage = InstagramResource(JSONObject(valueForKey("images")).getString("standard_resolution"),
                InstagramResource.STANDARD)

        filter = valueForKey("filter")

        // Null when the key is absent or its value reads as "null". Otherwise only the caption's
        // text field is kept.
        captionText = if (source.has("caption") && valueForKey("caption") != "null") {
            JSONObject(valueForKey("caption")).getString("text")
        } else {
            null
        }

        user = InstagramUser(valueForKey("user"))

        // Uses the same absent-or-"null" guard as the caption.
        instagramLocation = if (source.has("location") && valueForKey("location") != "null") {
            InstagramLocation(valueForKey("location"))
        } else {
            null
        }

        createdTime = valueForKey("created_time").toLong()
        // The count sits inside a nested likes object, so {"count": 12} gives 12.
        likeCount = JSONObject(valueForKey("likes")).getString("count").toInt()

        // Only a type of exactly "video" gives VIDEO and parses the videos object. Any other type,
        // or a missing one, gives IMAGE and a null video.
        if (source.has("type") && source.getString("type") == "video") {
            type = VIDEO
            instagramVideo = InstagramResource(JSONObject(valueForKey("videos")).getString("standard_resolution"),
                    InstagramResource.STANDARD)
        } else {
            type = IMAGE
            instagramVideo = null
        }
    }

    companion object {

        const val IMAGE = 121
        const val VIDEO = 122
    }
}
