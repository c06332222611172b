/*
 * Models post content as either a photo bitmap or a video URL with its mirroring and camera-source
 * flags.
 */
package com.sylefen.mobile.entity

import android.graphics.Bitmap

sealed class PostContent {
    class PhotoContent(val bitmap: Bitmap): PostContent()
    class VideoContent(
        val url: String,
        val config: Config
    ): PostContent() {


        class Config(val isMirrored: Boolean, val isFromCamera: Boolean)
    }
}
