/*
 * Robolectric tests that run MergeSticker2Task and VideoCropTask on media made with the ffmpeg
 * command line, then read the output's size and length with MediaProbe. make needs an ffmpeg
 * binary on the PATH, and it fails the test when the command exits nonzero.
 */
package com.sylefen.mobile.libs.ffmpeg

import com.alvevo.chhmpeg.MediaProbe
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FFmpegTasksTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun make(vararg args: String) {
        // -y overwrites outputs and -v error limits logging. Merging stderr leaves one stream to
        // drain.
        val p = ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error") + args).redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so the process cannot stall on a full
        // pipe.
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
    }

    @Test
    fun stickerFramesBecomeAVideoLastingTheirSummedDelays() {
        val frames = folder.newFolder("Frames")
        // This writes three red 64x64 one-frame PNGs, frame-0 to frame-2, named to match the
        // task's "frame-%d.png" pattern.
        for (i in 0..2) make("-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", File(frames, "frame-$i.png").path)
        val output = File(folder.root, "Asset-w1.mp4")

        // The delays are in milliseconds and sum to 200 + 300 + 500 = 1000, so the video should
        // last about 1.0 s, within 0.15.
        MergeSticker2Task(RuntimeEnvironment.getApplication(), "frame-%d.png", arrayListOf(200L, 300L, 500L),
            frames.absolutePath, output.path).execute()

        val info = MediaProbe.getVideoInfo(output)
        assertEquals(64, info.width)
        assertEquals(1.0, info.durationSeconds, 0.15)
    }

    @Test
    fun videoIsCroppedToAScaledSquareUnderTheOverlay() {
        val input = File(folder.root, "in.mp4")
        // The input is a one-second 320x240 test pattern.
        make("-f", "lavfi", "-i", "testsrc=s=320x240:d=1", "-pix_fmt", "yuv420p", input.path)
        val overlay = File(folder.root, "overlay.png")
        make("-f", "lavfi", "-i", "color=c=blue@0.5:s=100x100", "-frames:v", "1", overlay.path)
        val output = File(folder.root, "out.mp4")

        // With scale 128 and a centred crop, the output is expected to be square at 128 on each
        // side.
        VideoCropTask(RuntimeEnvironment.getApplication(), input, output).apply {
            scale = 128
            cropCenter(true)
            this.overlay = overlay
        }.execute()

        val info = MediaProbe.getVideoInfo(output)
        assertEquals(128, info.width)
        assertEquals(128, info.height)
    }
}
