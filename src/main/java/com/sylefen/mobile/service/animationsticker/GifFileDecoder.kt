/*
 * Turns a GIF file into AnimationFrames with Glide's StandardGifDecoder after reading the whole
 * file into memory. A bad status or zero frames ends in IOException.
 */
package com.sylefen.mobile.service.animationsticker

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import java.io.File
import java.io.IOException

/**
 * Decodes every frame of a GIF with Glide's GIF decoder; each frame is a copy of the composed
 * picture at that point of the animation.
 */
class GifFileDecoder(private val context: Context?, private val file: File?) : AnimationFileDecoder {

    override fun frames(): Array<AnimationFrame> {
        val source = file ?: throw IOException("No GIF file")
        val decoder = StandardGifDecoder(BitmapProvider)
        decoder.read(source.readBytes())
        if (decoder.status != GifDecoder.STATUS_OK || decoder.frameCount == 0) {
            throw IOException("Cannot decode GIF ${source.path}, status ${decoder.status}")
        }
        // advance() moves to the next frame before nextDelay and nextFrame are read, so array slot
        // i comes from the i-th advance. Each frame is kept as an immutable ARGB_8888 copy.
        return Array(decoder.frameCount) {
            decoder.advance()
            val delay = decoder.nextDelay.toLong()
            val bitmap = decoder.nextFrame ?: throw IOException("Cannot decode frame $it of ${source.path}")
            AnimationFrame(bitmap.copy(Bitmap.Config.ARGB_8888, false), delay)
        }
    }

    /**
     * Allocates a fresh bitmap or array on every request and takes nothing back on release, so the
     * garbage collector does all reclaiming.
     */
    private object BitmapProvider : GifDecoder.BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
        override fun release(bitmap: Bitmap) = Unit
        override fun obtainByteArray(size: Int) = ByteArray(size)
        override fun release(bytes: ByteArray) = Unit
        override fun obtainIntArray(size: Int) = IntArray(size)
        override fun release(array: IntArray) = Unit
    }
}
