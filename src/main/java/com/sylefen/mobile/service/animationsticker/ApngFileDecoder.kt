/*
 * Reads an animated PNG into AnimationFrames in one pass over its chunks, collecting the header,
 * the chunks copied into every frame, and one Control per fcTL that gathers that frame's image
 * bytes. decode() wraps each frame's bytes in a plain PNG for BitmapFactory. frames() draws the
 * decoded frames in order onto one canvas the size of the image and emits an immutable copy after
 * each one, so dispose steps only change what later frames start from.
 */
package com.sylefen.mobile.service.animationsticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.zip.CRC32

/**
 * Decodes an animated PNG: each frame's fdAT/IDAT data is wrapped in a PNG of its own, decoded,
 * and composed onto the canvas at its offset with the frame's blend and dispose operations. A PNG
 * without animation control gives one frame.
 */
class ApngFileDecoder(private val context: Context?, private val file: File?) : AnimationFileDecoder {

    /**
     * One fcTL: its region, its delay in milliseconds, its dispose and blend codes, and in data
     * the compressed bytes of the IDAT or fdAT chunks that follow it.
     */
    private class Control(val width: Int, val height: Int, val x: Int, val y: Int, val delay: Long,
                          val dispose: Int, val blend: Int) {
        val data = ByteArrayOutputStream()
    }

    override fun frames(): Array<AnimationFrame> {
        val source = file ?: throw IOException("No APNG file")
        val buffer = ByteBuffer.wrap(source.readBytes())
        // ByteBuffer reads big-endian, as PNG does, so the first eight bytes compare with
        // PNG_SIGNATURE as one long.
        if (buffer.remaining() < 8 || buffer.long != PNG_SIGNATURE) throw IOException("Not a PNG: ${source.path}")

        var header: ByteArray? = null
        val shared = ArrayList<Pair<String, ByteArray>>()
        val controls = ArrayList<Control>()
        val defaultImage = ByteArrayOutputStream()
        // Twelve bytes is the smallest chunk (length, type, CRC). A length that runs past the end
        // of the file makes buffer.get throw BufferUnderflowException rather than IOException.
        while (buffer.remaining() >= 12) {
            val length = buffer.int
            val type = String(ByteArray(4).also { buffer.get(it) }, Charsets.US_ASCII)
            val data = ByteArray(length).also { buffer.get(it) }
            buffer.int // crc
            val chunk = ByteBuffer.wrap(data)
            // IDAT before any fcTL is an image outside the animation and is used only when there
            // is no fcTL at all. IDAT after an fcTL belongs to that frame, and fdAT drops its
            // four-byte sequence number. Every chunk other than IHDR, fcTL, image data, acTL and
            // IEND goes into shared.
            when (type) {
                "IHDR" -> header = data
                "fcTL" -> {
                    chunk.int // sequence
                    val w = chunk.int
                    val h = chunk.int
                    val x = chunk.int
                    val y = chunk.int
                    val num = chunk.short.toInt() and 0xffff
                    // A zero denominator counts as 100: num 3 over 25 gives 120 ms, and num 1 over
                    // 0 gives 10 ms.
                    val den = (chunk.short.toInt() and 0xffff).let { if (it == 0) 100 else it }
                    controls.add(Control(w, h, x, y, num * 1000L / den, chunk.get().toInt(), chunk.get().toInt()))
                }
                "IDAT" -> if (controls.isEmpty()) defaultImage.write(data) else controls.last().data.write(data)
                "fdAT" -> controls.lastOrNull()?.data?.write(data, 4, data.size - 4)
                "acTL", "IEND" -> Unit
                else -> shared.add(type to data)
            }
        }
        val ihdr = header ?: throw IOException("No IHDR in ${source.path}")
        val width = ByteBuffer.wrap(ihdr).getInt(0)
        val height = ByteBuffer.wrap(ihdr).getInt(4)
        if (controls.isEmpty()) {
            val bitmap = decode(ihdr, width, height, shared, defaultImage.toByteArray())
            return arrayOf(AnimationFrame(bitmap, 0))
        }

        val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        val source0 = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }
        val over = Paint()
        val clear = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        // For dispose-previous the canvas is snapshotted before this frame is drawn, so it can be
        // restored after the frame is emitted.
        return controls.map { control ->
            val before = if (control.dispose == DISPOSE_PREVIOUS) canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) else null
            val frame = decode(ihdr, control.width, control.height, shared, control.data.toByteArray())
            canvas.drawBitmap(frame, control.x.toFloat(), control.y.toFloat(), if (control.blend == BLEND_SOURCE) source0 else over)
            val shown = AnimationFrame(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false), control.delay)
            // Dispose 1 clears just this frame's rectangle, 2 restores the whole snapshot with
            // SRC, and any other code leaves the canvas as drawn.
            when (control.dispose) {
                DISPOSE_BACKGROUND -> canvas.drawRect(control.x.toFloat(), control.y.toFloat(),
                    (control.x + control.width).toFloat(), (control.y + control.height).toFloat(), clear)
                DISPOSE_PREVIOUS -> canvas.drawBitmap(before!!, 0f, 0f, source0)
            }
            shown
        }.toTypedArray()
    }

    private fun decode(ihdr: ByteArray, width: Int, height: Int, shared: List<Pair<String, ByteArray>>, data: ByteArray): Bitmap {
        val png = ByteArrayOutputStream()
        val out = DataOutputStream(png)
        out.writeLong(PNG_SIGNATURE)
        // Only width and height, the first two ints of IHDR, are set to the frame's region; the
        // rest of the header is the same for every frame.
        val header = ihdr.copyOf()
        ByteBuffer.wrap(header).putInt(0, width).putInt(4, height)
        writeChunk(out, "IHDR", header)
        shared.forEach { writeChunk(out, it.first, it.second) }
        writeChunk(out, "IDAT", data)
        writeChunk(out, "IEND", ByteArray(0))
        val bytes = png.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode APNG frame of ${file?.path}")
    }

    private fun writeChunk(out: DataOutputStream, type: String, data: ByteArray) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        out.writeInt(data.size)
        out.write(typeBytes)
        out.write(data)
        // The CRC covers the type and the data but not the length.
        out.writeInt(CRC32().apply { update(typeBytes); update(data) }.value.toInt())
    }

    companion object {
        private const val PNG_SIGNATURE = -0x76afb1b8f2f5e5f6L
        private const val DISPOSE_BACKGROUND = 1
        private const val DISPOSE_PREVIOUS = 2
        private const val BLEND_SOURCE = 0
    }
}
