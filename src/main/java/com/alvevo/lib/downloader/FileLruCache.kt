/*
 * Caches streamed file content on disk with DiskLruCache, keyed by the MD5 hex digest of a
 * caller's string. The cache lives in a named folder of external cache storage when that is
 * writable, else in internal cache. putCache copies an InputStream into value 0 and commits it;
 * containsKey and getCache look for a committed entry, and getCache returns the file behind it.
 * Most I/O errors are logged and become false or null.
 */
package com.alvevo.lib.downloader

import android.content.Context

import com.alvevo.lib.OpenClass
import com.alvevo.lib.downloader.utils.StorageUtils
import com.jakewharton.disklrucache.DiskLruCache

import app.logging.AppLogger

import io.reactivex.internal.util.ExceptionHelper

import java.io.File
import java.io.IOException
import java.io.InputStream

import okio.BufferedSink
import okio.Okio

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.binary.StringUtils
import org.apache.commons.codec.digest.DigestUtils

/**
 * Disk LRU cache of files, stored under the MD5 hex of their cache key.
 */

@OpenClass
open class FileLruCache(
    context: Context,
    cacheName: String,
    diskCacheSizeBytes: Int
) {

  /**
   * Stays null if opening fails; every use goes through ?., so the cache then acts as always empty
   * and every put returns false.
   */
  private var diskCache: DiskLruCache? = null

  init {
    try {
        diskCache = DiskLruCache.open(getDiskCacheDir(context, cacheName), APP_VERSION, VALUE_COUNT, diskCacheSizeBytes.toLong())
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  open fun containsKey(cacheKey: String): Boolean {
    var result = false
    try {
      val key = computeKey(cacheKey)
      // A snapshot exists only for a committed, readable entry; it holds open streams, so it is
      // closed right away.
      val secondaryCacheSnapshot = diskCache?.get(key)
      result = secondaryCacheSnapshot != null
      secondaryCacheSnapshot?.close()
    } catch (e: IOException) {
      e.printStackTrace()
    }

    return result
  }

  open fun getCache(cacheKey: String): File? {
    val key = computeKey(cacheKey)
    AppLogger.log("reading file from disk using: %s.", key)

    var secondaryCacheSnapshot: DiskLruCache.Snapshot? = null
    var cachedFile: File? = null
    try {
      secondaryCacheSnapshot = diskCache?.get(key)
      if (secondaryCacheSnapshot == null) {
        AppLogger.log("cache-miss for key: %s.", key)
      } else {
        AppLogger.log("cache-hit for key: %s.", key)
        // The file name is the key plus ".0" for value index 0; the snapshot is closed in finally,
        // so callers read the file directly.
        cachedFile = File(diskCache?.directory, key + "." + DISK_CACHE_INDEX)
      }
    } catch (e: IOException) {
      AppLogger.log("cache-error")
      e.printStackTrace()
    } finally {
      secondaryCacheSnapshot?.close()
    }
    return cachedFile
  }

  open fun putCache(
      cacheKey: String,
      inputStream: InputStream
  ): Boolean {
    val key = computeKey(cacheKey)

    var editor: DiskLruCache.Editor? = null
    try {
      // edit returns null while another edit of the same key is in progress; that case and a
      // missing cache both give false.
      editor = diskCache?.edit(key) ?: return false
      return if (writeToCache(inputStream, editor)) {
        diskCache?.flush()
        editor.commit()
        AppLogger.log("file put on disk cache: %s.", key)
        true
      } else {
        editor.abort()
        AppLogger.log("ERROR on: file put on disk cache: %s.", key)
        false
      }
    } catch (e: IOException) {
      AppLogger.log("ERROR on: file put on disk cache: %s.", key)
      try {
        // A failed abort is rethrown wrapped, unlike the write failure itself, which falls through
        // to false.
        editor?.abort()
      } catch (abortError: IOException) {
        throw ExceptionHelper.wrapOrThrow(abortError)
      }
    }

    return false
  }

  private fun writeToCache(
      inputStream: InputStream,
      editor: DiskLruCache.Editor
  ): Boolean {
    var bufferedSink: BufferedSink? = null
    try {
      val outputStream = editor.newOutputStream(0)
      bufferedSink = Okio.buffer(Okio.sink(outputStream))
      bufferedSink?.let {
        val written = bufferedSink.writeAll(Okio.source(inputStream))
        // An empty stream counts as a failure, so zero-byte entries are aborted rather than
        // committed.
        if (written == 0L) {
          return false
        }
      }
      return true
    } finally {
      if (bufferedSink != null) {
        bufferedSink.close()
      }
    }
  }

  companion object {
    private val DISK_CACHE_INDEX = 0
    @Suppress("MagicNumber")
    private val APP_VERSION = 1
    @Suppress("MagicNumber")
    private val VALUE_COUNT = 1

    private fun getDiskCacheDir(
        context: Context,
        uniqueName: String
    ): File {
      val cachePath = if (StorageUtils.isExternalStorageWritable())
        context.externalCacheDir
      else
        context.cacheDir
      return File(cachePath, uniqueName)
    }

    /**
     * Gives a 32-character lowercase hex name for any input string, which suits DiskLruCache's key
     * format.
     */
    private fun computeKey(value: String): String {
      val bytes = StringUtils.getBytesUtf8(value)
      val digested = Hex.encodeHex(DigestUtils.getDigest("MD5").digest(bytes))
      return String(digested)
    }
  }
}
