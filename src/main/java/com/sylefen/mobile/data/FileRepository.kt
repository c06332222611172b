/*
 * Provides file access backed by an LRU disk cache. A remote request downloads the file through
 * the API client, stores the bytes in the cache, and then reads the cached file back; a local
 * request only reads the cache. Each result is paired with the origin it came from, and the cache
 * folder can be emptied on its own.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.alvevo.lib.downloader.FileLruCache
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.data.storage.FileManager
import com.sylefen.mobile.libs.rx.observable.RetrieveFileFromCache
import com.sylefen.mobile.rest.app.ApiClient

import io.reactivex.Completable
import io.reactivex.Maybe

import java.io.File

@PerActivity
class FileRepository(private val apiClient: ApiClient, private val fileCache:
FileLruCache, private val fileManager: FileManager) : Repository {

  /**
   * Deletes the direct children of the data folder inside the external downloads directory, and
   * does nothing if that path is not a directory.
   */
  fun clearImageCache(): Completable {
    return Completable.fromCallable {
      val file = fileManager.getFile(fileManager
          .getExternalFilesDir(fileManager.downloadsDirectoryPath), "data")
      if (file.isDirectory) {
        file.listFiles()?.let {
          it.forEach {
            it.delete()
          }
        }
      }
    }
  }

  fun obtainFile(
      fileUrl: String,
      origin: Repository.Origin = Repository.Origin.REMOTE): Maybe<Pair<File,
      Repository.Origin>> {
    return when (origin) {
      Repository.Origin.REMOTE -> apiClient.downloadFile(fileUrl = fileUrl)
          .doOnSuccess { fileCache.putCache(cacheKey = fileUrl, inputStream = it.byteStream()) }
          .flatMapMaybe { Maybe.create(RetrieveFileFromCache(fileUrl = fileUrl, cache =
          fileCache)) }
          .map { Pair(it, Repository.Origin.REMOTE) }
      Repository.Origin.LOCAL -> Maybe.create(RetrieveFileFromCache(fileUrl = fileUrl, cache =
      fileCache))
          .map { Pair(it, Repository.Origin.LOCAL) }
    }
  }
}
