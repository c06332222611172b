package com.sylefen.mobile.context

import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetType

object FlavorsConstant {
    /** Asset kinds the post creation screen offers from the J8 marketplace. */
    @JvmField
    val J8_MARKETPLACE_ASSET_TYPE = intArrayOf(J8MarketplaceAssetType.FRAME, J8MarketplaceAssetType.STICKER)

    /** No filter: every asset of those kinds is listed. */
    @JvmField
    val J8_MARKETPLACE_FILTER = intArrayOf()
}
