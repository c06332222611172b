/*
 * Source-only annotation that limits a string to the image or video asset constants.
 */
package com.sylefen.mobile.context

import androidx.annotation.StringDef

@StringDef(Constant.ASSET_IMAGE, Constant.ASSET_VIDEO)
@Retention(AnnotationRetention.SOURCE)
annotation class AssetType
