/*
 * Describes one image or video file from JSON, with its URL, its pixel width and height, and a
 * quality constant supplied by the caller.
 */
package com.alvevo.lib.sns.instagram

import androidx.annotation.IntDef
import com.alvevo.lib.util.JsonBackedObject
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class InstagramResource(json: String,
                        @param:Quality private val quality: Int) : JsonBackedObject(json) {

    val url: String = valueForKey("url")
    /**
     * Width and height are converted with toInt, so text that is not a number throws
     * NumberFormatException.
     */
    val width: Int? = valueForKey("width").toInt()
    val height: Int? = valueForKey("height").toInt()

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(THUMBNAIL, LOW, STANDARD)
    annotation class Quality

    companion object {

        const val THUMBNAIL = 131
        const val LOW = 132
        const val STANDARD = 133
    }

}
