/*
 * Pairs a sticker's metadata with its marketplace entry and fixes `isAnimated` once, at
 * construction.
 */
package com.sylefen.mobile.entity

class StickerInfo(val stickerMetaData: StickerMetaData, val marketplaceSticker: MarketplaceSticker) {
    val isAnimated = checkAnimated(stickerMetaData)

    private fun checkAnimated(stickerMetaData: StickerMetaData): Boolean {
        // The comparison ignores case, and a null extension gives false.
        return (stickerMetaData.extension.equals("gif", true) || stickerMetaData.extension.equals("apng", true))
    }
}
