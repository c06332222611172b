/*
 * A base for sticker assets that report themselves as controllable and hold the metadata that
 * subclasses read and change through metaData().
 */
package com.sylefen.mobile.entity.asset

import com.sylefen.mobile.entity.StickerMetaData

abstract class StickerDrawable(private val metadata: StickerMetaData) : AssetDrawable {

    private val controllable: Boolean = true

    override fun isControllable(): Boolean {
        return controllable
    }

    override fun metaData(): StickerMetaData {
        return metadata
    }
}
