/*
 * Builds a download descriptor from a Post. The constructor is private, so instances come only
 * from the nested Factory. That factory picks the URL by post type and derives the file name and
 * mime type from it.
 */
package com.sylefen.mobile.model

import android.webkit.URLUtil

import com.alvevo.lib.downloader.utils.MimeTypeUtils
import com.sylefen.mobile.model.post.Post

data class DownloadRequest private constructor(
        val url: String,
        val fileName: String,
        val md5: String,
        val requestType: String,
        val mimeType: String
) {
    class Factory {
        /**
         * "video" uses video.file and "image" uses image. Any other type throws
         * UnsupportedOperationException, and a null met by any !! throws NullPointerException.
         */
        @Throws(UnsupportedOperationException::class)
        fun create(post: Post): DownloadRequest = when (post.type) {
            "video" -> post.video!!.file!!.let {
                // With a null content disposition and mime type, the name comes from the URL. For
                // example, ".../clip.mp4" gives "clip.mp4", which then drives the mime type
                // lookup.
                val fileName = URLUtil.guessFileName(it, null, null)
                val mimeType = MimeTypeUtils.getMimeTypeFromFileName(fileName)!!
                DownloadRequest(it, fileName, post.md5!!, "video", mimeType)
            }
            "image" -> post.image!!.let {
                val fileName = URLUtil.guessFileName(it, null, null)
                val mimeType = MimeTypeUtils.getMimeTypeFromFileName(fileName)!!
                DownloadRequest(it, fileName, post.md5!!, "image", mimeType)
            }
            else -> throw UnsupportedOperationException("Post type unsupported")
        }
    }
}
