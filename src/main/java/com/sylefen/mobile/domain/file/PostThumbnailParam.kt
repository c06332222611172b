/*
 * Holds the content bitmap, the asset bitmap and whether to mirror the content, in destructuring
 * order.
 */
package com.sylefen.mobile.domain.file

import android.graphics.Bitmap

data class PostThumbnailParam(val contentBitmap: Bitmap,
                              val assetBitmap: Bitmap,
                              val mirrorContent: Boolean)
