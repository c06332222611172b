package com.sylefen.mobile.service.animationsticker

import android.content.Context
import java.io.File

/**
 * Decodes an animated sticker file into its frames.
 */
interface AnimationFileDecoder {
    /**
     * Frames in display order, each with its delay in milliseconds.
     */
    fun frames(): Array<AnimationFrame>

    /** Picks the decoder for the file's extension ("gif" or "apng"). */
    class Factory(private val context: Context, private val file: File, private val extension: String) {
        // Context, file and extension go to the builder as given; nothing is checked here.
        fun make(): AnimationFileDecoder = AnimationFileDecoderBuilder()
            .withContext(context)
            .withFile(file)
            .withExtension(extension)
            .build()
    }
}
