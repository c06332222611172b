/*
 * Checks that AnimationFileDecoder turns GIF and APNG files into frames with the right count,
 * delay, size and colours, and that it refuses other extensions. Each test has ffmpeg, which must
 * be on the PATH, render a fresh file into a temporary folder. Factory takes the context, the file
 * and an extension, and make() gives a decoder whose frames() are inspected. Native graphics mode
 * lets the test read real bitmap pixels.
 */
package com.sylefen.mobile.service.animationsticker

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimationFileDecoderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** Three 40x30 frames at 5 fps (200 ms each), first red then blue. */
    private fun animation(name: String, vararg format: String): File {
        val out = File(folder.root, name)
        // Two lavfi colour sources are joined at 5 fps, red for 0.2 s and blue for 0.4 s, which
        // gives 1 + 2 = 3 frames. The caller's format arguments go just before the output path.
        val p = ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
            "color=c=red:s=40x30:r=5:d=0.2,format=rgb24[a];color=c=blue:s=40x30:r=5:d=0.4,format=rgb24[b];[a][b]concat=n=2:v=1") + format + out.path).redirectErrorStream(true).start()
        // The merged output is drained before waitFor so ffmpeg cannot block on a full pipe, and
        // an exit code other than 0 fails the test.
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
        return out
    }

    @Test
    fun gifFramesKeepTheirOrderDelaysAndColours() {
        // settb=1/5 with setpts=N stamps frame N at N/5 s, so each GIF frame is 200 ms apart.
        val frames = AnimationFileDecoder.Factory(RuntimeEnvironment.getApplication(), animation("s.gif", "-vf", "settb=1/5,setpts=N"), "GIF").make().frames()

        assertEquals(3, frames.size)
        assertEquals(200L, frames[0].delay())
        assertEquals(40, frames[0].bitmap().width)
        // GIF palettes may round the colours a little
        assertTrue(Color.red(frames[0].bitmap().getPixel(20, 15)) > 240 && Color.blue(frames[0].bitmap().getPixel(20, 15)) < 16)
        // Frame 2 is the second frame of the 0.4 s blue part, so it must be blue.
        assertTrue(Color.blue(frames[2].bitmap().getPixel(20, 15)) > 240 && Color.red(frames[2].bitmap().getPixel(20, 15)) < 16)
    }

    @Test
    fun apngFramesAreComposedOnTheCanvas() {
        val frames = AnimationFileDecoder.Factory(RuntimeEnvironment.getApplication(),
            animation("s.apng", "-plays", "0", "-f", "apng"), "apng").make().frames()

        assertEquals(3, frames.size)
        assertEquals(200L, frames[1].delay())
        assertEquals(30, frames[2].bitmap().height)
        // APNG keeps exact colours, so full ARGB values are compared here instead of the tolerant
        // GIF checks.
        assertEquals(0xFFFF0000.toInt(), frames[0].bitmap().getPixel(5, 5))
        assertEquals(0xFF0000FF.toInt(), frames[2].bitmap().getPixel(5, 5))
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherExtensionsAreRefused() {
        // The file is never created, so the test passes only if make() rejects the webp extension
        // with IllegalArgumentException rather than failing on the missing file.
        AnimationFileDecoder.Factory(RuntimeEnvironment.getApplication(), File(folder.root, "s.webp"), "webp").make()
    }
}
