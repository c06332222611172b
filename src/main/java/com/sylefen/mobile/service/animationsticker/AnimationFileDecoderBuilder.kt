/*
 * Collects a context, a file and an extension through chained setters, then build picks a decoder
 * by extension, ignoring case: apng gives ApngFileDecoder, gif gives GifFileDecoder, and anything
 * else throws IllegalArgumentException. Context and file are passed on as they are, so they are
 * null if never set.
 */
package com.sylefen.mobile.service.animationsticker

import android.content.Context

import java.io.File

class AnimationFileDecoderBuilder {
    private var context: Context? = null
    private var file: File? = null
    private var extension: String? = null

    fun withContext(context: Context): AnimationFileDecoderBuilder {
        this.context = context
        return this
    }

    fun withFile(file: File): AnimationFileDecoderBuilder {
        this.file = file
        return this
    }

    fun withExtension(extension: String): AnimationFileDecoderBuilder {
        this.extension = extension
        return this
    }

    fun build(): AnimationFileDecoder {
        // A missing extension also fails here, because a null receiver never equals either name.
        if (!extension.equals("apng", true) && !extension.equals("gif", true)) {
            throw IllegalArgumentException("Unexpected sticker file extension.")
        }

        if (extension.equals("apng", true)) {
            return ApngFileDecoder(context, file)
        }

        return if (extension.equals("gif", true)) {
            GifFileDecoder(context, file)
        } else throw IllegalArgumentException("Unknown sticker file extension.")

    }
}
