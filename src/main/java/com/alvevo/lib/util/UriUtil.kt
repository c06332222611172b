/*
 * Turns a Uri into its query parameters or into a file path on the device. getPath tests the
 * scheme and the kind of document in turn, and passes media-store and download lookups to
 * queryData, which reads the DATA column of the first matching row and turns any failure into
 * null.
 */
package com.alvevo.lib.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

object UriUtil {

    /** The query parameters of [uri]; for a repeated key the first value is kept. */
    @JvmStatic
    fun getQueryMap(uri: Uri): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Opaque uris such as mailto:someone have no hierarchical query, and asking them for
        // parameter names throws, so the empty map is returned at once.
        if (uri.isOpaque) return map
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { map[name] = it }
        }
        return map
    }

    /**
     * The file-system path behind [uri]: a file uri gives its path; a media document or a content
     * uri is looked up in the media store. null when it has no file path.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A media document id reads like "image:42": parts[0] picks the media-store table and
            // parts[1] is the row id matched against _id.
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            return when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    queryData(context, contentUri, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
                "com.android.providers.downloads.documents" -> parts.getOrNull(1)?.takeIf { parts[0] == "raw" }
                    ?: parts[0].toLongOrNull()?.let {
                        // For downloads, an id such as "raw:/some/path" gives the path directly,
                        // and a numeric id such as "17" is appended to the public downloads uri
                        // and looked up; any other id gives null.
                        queryData(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it), null, null)
                    }
                else -> null
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) return queryData(context, uri, null, null)
        return null
    }

    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                // Only the first row counts, and a provider without the DATA column makes
                // getColumnIndexOrThrow throw, which the catch turns into null.
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
