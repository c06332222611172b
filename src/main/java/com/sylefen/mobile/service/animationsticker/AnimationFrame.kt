package com.sylefen.mobile.service.animationsticker

import android.graphics.Bitmap

/**
 * One decoded frame of an animated sticker: the full-size picture and how long it shows, in
 * milliseconds.
 */
class AnimationFrame(private val bitmap: Bitmap, private val delay: Long) {
    /**
     * Returns the same bitmap every time, not a copy.
     */
    fun bitmap(): Bitmap = bitmap

    fun delay(): Long = delay
}
