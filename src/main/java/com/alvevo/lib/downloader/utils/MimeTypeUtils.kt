/*
 * Maps a URL, a bare extension or a file name to a MIME type through the platform MimeTypeMap. The
 * three differ when no type is known: the URL form returns an empty string, the file-name form
 * returns null, and the extension form asserts a non-null result, so an unknown extension there
 * throws NullPointerException.
 */
package com.alvevo.lib.downloader.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap

import org.apache.commons.io.FilenameUtils

object MimeTypeUtils {

    fun getMimeTypeFromUrl(url: String): String {
        // For a URL whose path ends in clip.mp4 this yields mp4, which maps to video/mp4; an empty
        // extension skips the lookup entirely.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
        } else {
            ""
        }
    }

    fun getMimeTypeFromExtension(extension: String): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)!!
    }

    @JvmStatic
    fun getMimeTypeFromFileName(filename: String): String? {
        // Takes the text after the last dot, so report.tar.gz gives gz and a name without a dot
        // gives an empty string, hence null.
        val fileExtension = FilenameUtils.getExtension(filename)
        return if (!TextUtils.isEmpty(fileExtension)) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        } else {
            null
        }
    }
}
