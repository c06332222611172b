/*
 * Converts marketplace asset data, crop info and picked content into the entities used when
 * creating a post. toPostData is the main entry: it fills a fresh PostData with frame or sticker
 * fields through toFrame and toStickerInfo, chosen by asset type and extension. It then adds media
 * paths and crop info from the Content. Sticker and frame sizes come from the system display
 * metrics, so they follow the device screen rather than any view.
 */
package com.sylefen.mobile.activity.postcreation

import android.content.res.Resources

import com.sylefen.mobile.entity.Detail
import com.sylefen.mobile.entity.Frame
import com.sylefen.mobile.entity.MarketplaceSticker
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.entity.StickerInfo
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.model.PhotoCropInfo
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetData
import com.naver.android.helloyako.imagecrop.model.CropInfo

import java.util.UUID

import kotlin.math.min

object Mapper {
  fun toStickerInfo(assetData: J8MarketplaceAssetData): StickerInfo {
    val marketplaceSticker = MarketplaceSticker(
      id = assetData.id,
      url = assetData.url,
      extension = assetData.extension,
      mandatoryTags = assetData.mandatoryTags,
      optionalTags = assetData.optionalTags,
      socials = assetData.socialNetworkShare,
      mandatorySocials = assetData.mandatorySocialNetworkShare
    )

    // This is half the shorter screen side, for example 540 on a 1080x1920 display.
    val screenLength = Resources.getSystem().displayMetrics.run {
      min(widthPixels, heightPixels)
    } / 2f

    val stickerMetaData = StickerMetaData(
      width = screenLength,
      height = screenLength,
      extension = marketplaceSticker.extension
    ).apply {
      // left and top become half of screenLength (270 in the example above), which puts the square
      // sticker's centre at screenLength on both axes.
      val left = screenLength - (width / 2F)
      val top = screenLength - (height / 2F)
      this.left = left
      this.top = top
    }

    return StickerInfo(stickerMetaData = stickerMetaData, marketplaceSticker = marketplaceSticker)
  }


  fun toFrame(assetData: J8MarketplaceAssetData): Frame {
    val detail = Detail(image = assetData.url)
    // removeAll changes the list returned by optionalTags, and apply hands back that same list, so
    // the asset's own optional tags lose every mandatory tag too.
    val optionalTags = assetData.optionalTags.apply { removeAll(assetData.mandatoryTags) }
    val frame = Frame(
      detail = detail,
      id = assetData.id.toLong(),
      mandatoryTags = assetData.mandatoryTags,
      optionalTags = optionalTags,
      socials = assetData.socialNetworkShare,
      mandatorySocials = assetData.mandatorySocialNetworkShare,
      isAnimated = assetData.isAnimated()
    )

    // A frame spans the full shorter screen side, twice the sticker size.
    val screenLength = Resources.getSystem().displayMetrics.run {
      min(widthPixels, heightPixels)
    }.toFloat()
    frame.stickerMetaData = StickerMetaData(
      width = screenLength,
      height = screenLength,
      extension = assetData.extension.toLowerCase()
    )

    return frame
  }

  fun isAssetTypeOf(
    assetData: J8MarketplaceAssetData,
    assetType: Int
  ): Boolean {
    return assetType == assetData.type
  }

  fun toPhotoCropInfo(cropInfo: CropInfo): PhotoCropInfo {
    return PhotoCropInfo(
      cropInfo.scale,
      cropInfo.viewBitmapWidth,
      cropInfo.viewImageTop,
      cropInfo.viewImageLeft,
      cropInfo.cropTop,
      cropInfo.cropLeft,
      cropInfo.cropWidth,
      cropInfo.cropHeight
    )
  }

  fun toPostData(
    content: Content,
    marketplaceAssetData: J8MarketplaceAssetData?,
    cropInfo: CropInfo?,
    stickerMetaData: StickerMetaData?,
    thumbnailPath: String?,
    isFrontCamera: Boolean
  ): PostData {

    val postData = PostData(
      uuid = UUID.randomUUID().toString()
    )

    marketplaceAssetData?.also { marketPlaceAssetData ->
      // 101: frame asset
      if (isAssetTypeOf(marketPlaceAssetData, 101)) {
        val frame = toFrame(marketPlaceAssetData)
        postData.frameId = frame.implId
        postData.frameUrl = frame.implFrame
        postData.frameMandatoryTags = frame.mandatoryTags
        postData.frameOptionalTags = frame.optionalTags
        postData.socialShares = frame.socials
        postData.mandatorySocialShares = frame.mandatorySocials

        postData.stickerMetaData = stickerMetaData
        postData.frontCamera = isFrontCamera

        // When the frame detail holds an image, it replaces the frameUrl set above; toFrame fills
        // that image from the asset url.
        frame.detail?.also {
          it.image?.also { frameUrl ->
            postData.frameUrl = frameUrl
          }
        }
      }
    }

    marketplaceAssetData?.also { marketPlaceAssetData ->
      // 102: sticker asset
      if ((isAssetTypeOf(marketPlaceAssetData, 102) || marketPlaceAssetData.isAnimated())
        && stickerMetaData != null
      ) {
        val marketplaceSticker = toStickerInfo(marketPlaceAssetData).marketplaceSticker
        postData.frameId = marketplaceSticker.implId
        postData.frameUrl = marketplaceSticker.implFrame
        postData.frameMandatoryTags = marketplaceSticker.mandatoryTags
        postData.frameOptionalTags = marketplaceSticker.optionalTags
        postData.socialShares = marketplaceSticker.socials
        postData.mandatorySocialShares = marketplaceSticker.mandatorySocials

        postData.stickerMetaData = stickerMetaData
        postData.frontCamera = isFrontCamera
      }
    }

    // Without an asset, the social share list is set to empty and the front camera flag is still
    // recorded.
    if (marketplaceAssetData != null) {
      marketplaceAssetData.brandDescriptions?.also {
        postData.assetDescriptions = it
      }
    } else {
      postData.socialShares = listOf()
      postData.frontCamera = isFrontCamera
    }

    postData.isFromCamera = Content.isFromCamera(content)

    // Only video or photo content is accepted, and a photo also needs crop info. Empty content, or
    // a photo without crop info, throws UnsupportedOperationException.
    when {
      Content.isVideo(content) -> postData.videoPath = content.path
      Content.isPhoto(content) -> when (cropInfo) {
        null -> throw UnsupportedOperationException("Unsupported content type.")
        else -> {
          postData.imagePath = content.path
          postData.photoCropInfo = toPhotoCropInfo(cropInfo)
        }
      }
      else -> throw UnsupportedOperationException("Unsupported content type.")
    }
    // A null thumbnail leaves the PostData default in place.
    thumbnailPath?.also { postData.thumbnailPath = it }

    return postData
  }

  /**
   * The extension is compared case-insensitively.
   */
  private fun J8MarketplaceAssetData.isAnimated() =
    extension.toLowerCase() == "gif" || extension.toLowerCase() == "apng"
}
