package com.sylefen.mobile.context

import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetType
import com.talbedor.sdk.core.marketplace.J8MarketplaceFilterType

/**
 * What this app opens the J8 marketplace for: frames and stickers, for photos and videos (the
 * asset kinds post creation can put on its content).
 */
object FlavorsConstant {
    @JvmField
    val J8_MARKETPLACE_ASSET_TYPE = intArrayOf(J8MarketplaceAssetType.FRAME, J8MarketplaceAssetType.STICKER)

    @JvmField
    val J8_MARKETPLACE_FILTER = intArrayOf(J8MarketplaceFilterType.PHOTO, J8MarketplaceFilterType.VIDEO)
}
