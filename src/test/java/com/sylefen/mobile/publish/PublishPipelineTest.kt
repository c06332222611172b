/*
 * Publishes photos and videos through the app's publish manager under Robolectric, then checks the
 * outcome in three places: the HTTP server run by PublishFixture, the publish manager's list of
 * pending file names, and the per-post work directory. Publishing finishes asynchronously, so each
 * test polls with PublishFixture.waitUntil, giving a time limit and a description, until all three
 * settle. The server is started once for the whole class and nothing here clears server.posts
 * between tests, so assertions find posts by their text rather than by counting them. The video
 * tests run an ffmpeg binary from the path to make input clips and to read back a frame of the
 * result.
 */
package com.sylefen.mobile.publish

import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.mobile.model.publish.UploadTask
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import com.sun.net.httpserver.HttpServer
import com.sylefen.mobile.entity.StickerMetaData
import java.net.InetAddress
import java.net.InetSocketAddress
import java.awt.Color
import java.io.File
import javax.imageio.ImageIO
import java.util.Date
import java.util.UUID

/**
 * A photo handed to the app's publish manager goes through the queue (UploadDataDb) and the
 * WorkManager chain the TaskComposer builds (resize, upload, save to gallery, clean up).
 */
@RunWith(RobolectricTestRunner::class)
class PublishPipelineTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { PublishFixture.start() }
        @AfterClass @JvmStatic fun stop() = PublishFixture.stop()
    }

    /**
     * This is a getter rather than a stored value, so it is read again on every access and always
     * returns the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SylefenApplication

    /**
     * The name selects the fixture photo, so the two-photo test can publish two separate files.
     * The caller gets the PostData back so it can find the post's work directory by its uuid.
     */
    private fun publishPhoto(text: String, name: String = "photo.png"): PostData {
        val photo = PublishFixture.photo(name)
        // A random uuid gives every post its own work directory, PublishManager/<uuid>, which the
        // first test expects to be gone once clean-up has run.
        val postData = PostData(uuid = UUID.randomUUID().toString(), imagePath = photo.path, text = text,
                photoCropInfo = PhotoCropInfo(1f, 64f, 0f, 0f, 0f, 0f, 64f, 48f),
                createdAt = Date(), isFromCamera = false, saveToCameraRoll = true)
        app.publishManager.publish(photo, PublishRequest(postData, true, false, false, false))
        return postData
    }

    /** What the upload list on screen shows, as the app's observers receive it. */
    private fun shownTasks(): () -> List<UploadTask> {
        // The observer writes into this captured variable, and the closure returned below reads
        // it.
        var shown: List<UploadTask> = emptyList()
        val owner = object : LifecycleOwner {
            // Lifecycle-aware observers such as LiveData's deliver values only while their owner
            // is at least STARTED, so the registry is moved straight to RESUMED. A new registry
            // starts INITIALIZED and would deliver nothing.
            val registry = LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
            override fun getLifecycle() = registry
        }
        app.publishManager.observeUploadItems(owner) { shown = it }
        // Each call of the returned function reads the latest list the observer received, so
        // callers can poll it instead of holding one fixed snapshot.
        return { shown }
    }

    @Test
    fun publishedPhotoEndsOnTheServerAndLeavesTheQueue() {
        val server = PublishFixture.server!!
        val userId = PublishFixture.login("ana")

        val postData = publishPhoto("Morning light over the bay")
        // The entry is already in the queue when publish returns, before any work has run, so
        // there must be exactly one.
        assertEquals(1, app.publishManager.getAllPendingFileNames().size)

        PublishFixture.waitUntil(30, "the post on the server") {
            server.posts.values.any { it["text"].asString == "Morning light over the bay" }
        }
        // Both conditions are tested in the same poll, so the wait ends only when the queue is
        // empty and the clean-up step has also deleted the work directory.
        PublishFixture.waitUntil(30, "the emptied queue and the cleaned work directory") {
            app.publishManager.getAllPendingFileNames().isEmpty() &&
                    !File(app.getExternalFilesDir(null), "PublishManager/${postData.uuid}").exists()
        }
        assertTrue(server.requestLog.contains("POST /api/post"))
        assertEquals(userId, server.posts.values.last()["user_id"].asString)
    }

    @Test
    fun twoPhotosPublishedInARowAreEachUploadedOnce() {
        val server = PublishFixture.server!!
        PublishFixture.login("ivo")

        publishPhoto("First photo of the pier", "first.png")
        publishPhoto("Second photo of the pier", "second.png")

        // The limit is 60 here rather than 30 because two work chains have to finish.
        PublishFixture.waitUntil(60, "both posts on the server and the emptied queue") {
            listOf("First", "Second").all { first -> server.posts.values.any { it["text"].asString == "$first photo of the pier" } } &&
                    app.publishManager.getAllPendingFileNames().isEmpty()
        }
        // Work still running then would show as a further post.
        val settled = System.currentTimeMillis() + 3000
        // Here waitUntil serves as a fixed pause: the condition only becomes true once 3000 ms
        // have passed, and the limit of 10 is well above that.
        PublishFixture.waitUntil(10, "the work to settle") { System.currentTimeMillis() > settled }
        // Exactly two sorted entries means each photo was posted once. A repeated upload would add
        // a third entry ending in "of the pier".
        assertEquals(listOf("First photo of the pier", "Second photo of the pier"),
                server.posts.values.map { it["text"].asString }.filter { it.endsWith("of the pier") }.sorted())
    }

    @Test
    fun refusedUploadKeepsTheTaskAsFailed() {
        val server = PublishFixture.server!!
        // Nobody logged in: the server refuses the upload.
        val shown = shownTasks()
        publishPhoto("Refused upload of a harbour photo")

        // Once this request is in the log, the upload has been attempted and refused, and is not
        // merely still waiting.
        PublishFixture.waitUntil(30, "the refused upload") { server.requestLog.contains("POST /api/post") }
        // singleOrNull requires exactly one task on screen, so a duplicate task or a task that was
        // removed both keep this wait going.
        PublishFixture.waitUntil(10, "the failed task") { shown().singleOrNull()?.status == 0 }
        // The refused task stays in the queue instead of being dropped.
        assertEquals(1, app.publishManager.getAllPendingFileNames().size)
        assertFalse(server.posts.values.any { it["text"].asString.startsWith("Refused") })
    }

    @Test
    fun publishedCameraVideoIsResizedWithFfmpegAndUploaded() {
        val server = PublishFixture.server!!
        PublishFixture.login("leo")
        val video = File(app.filesDir, "clip.mp4")
        // ffmpeg's lavfi input creates a 1-second 320x240 test pattern without needing a source
        // file.
        val ffmpeg = ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=320x240:d=1",
                "-pix_fmt", "yuv420p", video.path).redirectErrorStream(true).start()
        // Checking the exit code makes a missing or failing ffmpeg stop the test here, not later
        // in the publish work.
        assertEquals(0, ffmpeg.waitFor())
        // What the device's media framework reads from the clip.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
        // This post is flagged as a camera video and has no photoCropInfo, unlike the photo posts
        // above.
        val postData = PostData(uuid = UUID.randomUUID().toString(), videoPath = video.path, text = "Boats leaving at dusk",
                createdAt = Date(), isFromCamera = true, saveToCameraRoll = false)

        app.publishManager.publish(video, PublishRequest(postData, false, false, false, false))

        PublishFixture.waitUntil(60, "the video post on the server") {
            // The post must arrive as type "video", not only with the right text.
            server.posts.values.any { it["text"].asString == "Boats leaving at dusk" && it["type"].asString == "video" }
        }
        PublishFixture.waitUntil(30, "the emptied queue") { app.publishManager.getAllPendingFileNames().isEmpty() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun videoWithAnAnimatedStickerIsCombinedWithItAndUploaded() {
        val server = PublishFixture.server!!
        PublishFixture.login("noa")
        val video = File(app.filesDir, "kites.mp4")
        val sticker = File(app.filesDir, "sticker.gif")
        // This makes a 3-second blue 320x240 video and a 0.4-second red 40x30 GIF at 5 frames per
        // second, which is 2 frames.
        for ((source, out) in listOf("color=c=blue:s=320x240:d=3" to video, "color=c=red:s=40x30:r=5:d=0.4" to sticker)) {
            assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source, out.path).start().waitFor())
        }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
        // The duration of 3000 ms matches the d=3 the video was made with.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // The sticker's address, as the marketplace gives it.
        val assets = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Every path gets the GIF's bytes. The response length is declared up front from the
            // file size.
            createContext("/") { it.sendResponseHeaders(200, sticker.length()); it.responseBody.use { o -> sticker.inputStream().use { i -> i.copyTo(o) } } }
            start()
        }
        // The sticker URL uses the port the system assigned, and StickerMetaData(40f, 30f, "gif")
        // matches the size of the generated GIF.
        val postData = PostData(uuid = UUID.randomUUID().toString(), videoPath = video.path, text = "Kites over the dunes",
                frameUrl = "http://127.0.0.1:${assets.address.port}/sticker.gif", stickerMetaData = StickerMetaData(40f, 30f, "gif"),
                createdAt = Date(), isFromCamera = false, saveToCameraRoll = true)
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

        // saveToCameraRoll is true, so the final file is expected in the public Movies directory
        // read below.
        app.publishManager.publish(video, PublishRequest(postData, true, false, false, false))

        PublishFixture.waitUntil(60, "the combined video post on the server") {
            server.posts.values.any { it["text"].asString == "Kites over the dunes" && it["type"].asString == "video" }
        }
        // The asset server is stopped only after the post has arrived, since the sticker must be
        // downloaded while the work is still running.
        assets.stop(0)
        // The posted file, as its gallery copy holds it: at 1 s the red sticker sits in the corner over the blue footage.
        PublishFixture.waitUntil(30, "the gallery copy and the cleaned work directory") {
            !File(app.getExternalFilesDir(null), "PublishManager/${postData.uuid}").exists()
        }
        val frame = File(app.filesDir, "frame.png")
        // single() requires exactly one file in Movies. The command seeks to 1 s and writes out
        // one frame as a PNG.
        assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-v", "error", "-ss", "1", "-i", movies.listFiles()!!.single().path,
                "-frames:v", "1", frame.path).start().waitFor())
        val image = ImageIO.read(frame)
        // The red sticker must sit at the top-left corner, at pixel (10, 10).
        assertTrue(Color(image.getRGB(10, 10)).let { it.red > 200 && it.blue < 60 })
        // Reading pixel (900, 900) needs a frame at least 901 pixels in each direction, so this
        // also proves the posted video is larger than the 320x240 source. That spot must still
        // show the blue footage.
        assertTrue(Color(image.getRGB(900, 900)).let { it.blue > 200 && it.red < 60 })
    }
}
