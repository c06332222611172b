/*
 * Bundles a post's content, its optional marketplace asset, crop and sticker data, the content and
 * asset bitmaps, and a front-face flag into one immutable value.
 */
package com.sylefen.mobile.domain.post

import android.graphics.Bitmap
import com.sylefen.mobile.activity.postcreation.Content
import com.sylefen.mobile.entity.StickerMetaData
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetData
import com.naver.android.helloyako.imagecrop.model.CropInfo

data class PostDataParam(val content: Content,
                         val assetData: J8MarketplaceAssetData?,
                         val cropInfo: CropInfo?,
                         val stickerMetaData: StickerMetaData?,
                         val contentBitmap: Bitmap,
                         val assetBitmap: Bitmap,
                         val isFrontFace: Boolean)
