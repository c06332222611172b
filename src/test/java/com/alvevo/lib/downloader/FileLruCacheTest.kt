/*
 * Stores a download in a 1 MiB disk cache named media under its URL and reads it back as text. A
 * URL never stored is reported as absent and returns null. putCache refuses an empty stream by
 * returning false.
 */
package com.alvevo.lib.downloader

import com.alvevo.lib.CoreTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class FileLruCacheTest {

    @Test
    fun downloadedMediaIsKeptInTheDiskCacheUnderItsUrl() {
        val cache = FileLruCache(RuntimeEnvironment.getApplication(), "media", 1024 * 1024)
        val url = "https://cdn.example/video.mp4"

        assertTrue(cache.putCache(url, "video bytes".byteInputStream()))
        assertTrue(cache.containsKey(url))
        assertEquals("video bytes", cache.getCache(url)!!.readText())

        assertFalse(cache.containsKey("https://cdn.example/other.mp4"))
        assertNull(cache.getCache("https://cdn.example/other.mp4"))
        // Zero bytes count as a failed download, so putCache returns false.
        assertFalse("an empty download is refused", cache.putCache("https://cdn.example/empty", "".byteInputStream()))
    }
}
