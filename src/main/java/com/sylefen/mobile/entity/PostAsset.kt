/*
 * Wraps one of three post asset kinds (a frame bitmap, a static sticker or an animated sticker),
 * so a `when` over them can be exhaustive.
 */
package com.sylefen.mobile.entity

import android.graphics.Bitmap
import com.sylefen.mobile.entity.asset.sticker.AnimatedSticker
import com.sylefen.mobile.entity.asset.sticker.StaticSticker

sealed class PostAsset {
    class FrameAsset(val bitmap: Bitmap): PostAsset()
    class StaticStickerAsset(val sticker: StaticSticker): PostAsset()
    class AnimatedStickerAsset(val sticker: AnimatedSticker): PostAsset()
}
