/*
 * Describes a piece of picked media: its file path, whether it is a photo, a video or nothing, and
 * whether it came from the camera or the gallery. Instances are built only through the companion,
 * whose factories classify a path by the MIME type of its extension. Companion predicates then
 * test the type and source, and check whether the file still exists.
 */
package com.sylefen.mobile.activity.postcreation

import android.webkit.MimeTypeMap


import java.io.File
import com.alvevo.lib.util.getFileExtensionFromFilePath

/**
 * The constructor is private, so every non-empty instance comes from create with a non-null path,
 * and only EMPTY has a null path.
 */
class Content private constructor(
  val path: String?, @Type val type: String,
  @Source val source: String
) {

  /**
   * These are source-retained marker annotations that only document which constants fit each
   * field, with no effect at run time.
   */
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  annotation class Type

  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  annotation class Source

  companion object {
    const val TYPE_PHOTO = "photo"
    const val TYPE_VIDEO = "video"
    const val TYPE_EMPTY = "empty"
    const val SOURCE_CAMERA = "camera"
    const val SOURCE_GALLERY = "gallery"
    const val SOURCE_NONE = "none"
    val EMPTY = Content(null, TYPE_EMPTY, SOURCE_NONE)

    fun fromEmpty() = EMPTY

    fun fromCamera(content: String) = create(content, SOURCE_CAMERA)

    fun fromGallery(content: String) = create(content, SOURCE_GALLERY)

    // The content type is taken from the MIME type of the file extension; an extension with no
    // known MIME type gives the empty content.
    private fun create(path: String?, source: String): Content = when {
      path == null -> EMPTY
      else -> {
        val mimeType = MimeTypeMap.getSingleton()
          .getMimeTypeFromExtension(path.getFileExtensionFromFilePath().toLowerCase().trim()) ?: ""
        when {
          mimeType.startsWith("image") -> Content(
            path,
            TYPE_PHOTO, source
          )
          mimeType.startsWith("video") -> Content(
            path,
            TYPE_VIDEO, source
          )
          else -> EMPTY
        }
      }
    }

    fun isPhoto(content: Content) = TYPE_PHOTO == content.type

    fun isVideo(content: Content) = TYPE_VIDEO == content.type

    fun isEmpty(content: Content) = TYPE_EMPTY == content.type

    /**
     * Empty content counts as valid without any file check; any other content always has a path,
     * so the check is whether that file still exists.
     */
    fun isValid(content: Content) = isEmpty(content) || File(content.path!!).exists()

    fun isNotValid(content: Content) = isValid(content).not()

    fun isFromCamera(content: Content) = content.source == SOURCE_CAMERA

    fun isFromGallery(content: Content) = content.source == SOURCE_GALLERY
  }

}
