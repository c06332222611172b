/*
 * Turns a FileLruCache lookup into a Maybe: a missing key or a null file completes empty, and a
 * found file is emitted as success. A non-fatal throwable becomes an error, and disposal is
 * checked before each signal.
 */
package com.sylefen.mobile.libs.rx.observable

import com.alvevo.lib.downloader.FileLruCache
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.exceptions.Exceptions
import java.io.File

class RetrieveFileFromCache(private val fileUrl: String, private val cache: FileLruCache) : MaybeOnSubscribe<File> {

  override fun subscribe(maybeEmitter: MaybeEmitter<File>) {
    try {
      if (!cache.containsKey(fileUrl)) {
        if (!maybeEmitter.isDisposed) {
          maybeEmitter.onComplete()
        }
        return
      }

      val file: File? = cache.getCache(fileUrl)
      if (!maybeEmitter.isDisposed) {
        if (file != null) {
          maybeEmitter.onSuccess(file)
        } else {
          maybeEmitter.onComplete()
        }
      }
    } catch (e: Throwable) {
      // Fatal errors are rethrown instead of reaching onError.
      Exceptions.throwIfFatal(e)
      if (!maybeEmitter.isDisposed) {
        maybeEmitter.onError(e)
      }
    }
  }
}
