/*
 * Copies a post's media into the app's public picture or video directory so it can be shared to
 * Instagram, emitting the copied File. single() turns the Post into a DownloadRequest and races a
 * local and a remote fetch of its URL. It copies the first file that arrives to a destination from
 * createDestination, then asks the media scanner to index the copy. A "share" analytics event is
 * sent when the stream ends, whatever the outcome.
 */
package com.sylefen.mobile.domain.share

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.alvevo.lib.downloader.utils.StorageUtils
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.data.FileRepository
import com.sylefen.mobile.exception.PostDownloadException
import com.sylefen.mobile.model.DownloadRequest
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.sdk.J8EventBuilder
import com.sylefen.mobile.sdk.send
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.schedulers.Schedulers
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.io.IOException

class ShareInstagramUseCase(
  private val application: Application,
  private val fileRepository: FileRepository,
  private val j8EventBuilder: J8EventBuilder,
  private val downloadRequestFactory: DownloadRequest.Factory,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<File, Post>(threadExecutor, postExecutionThread) {

  /**
   * A null post fails at once with a plain Exception, and no event is sent because the doFinally
   * chain is never built.
   */
  override fun single(param: Post?): Single<File> {
    if (param == null) return Single.error(Exception("Parameter is null"))
    // Maybe.merge subscribes to both origins on the io scheduler, and firstOrError keeps whichever
    // file is emitted first. If both complete empty, the resulting NoSuchElementException is
    // wrapped in PostDownloadException along with any other upstream error.
    return Single.just(downloadRequestFactory.create(param))
        .flatMap { downloadRequest ->
          Maybe.merge(
              fileRepository.obtainFile(downloadRequest.url, Repository.Origin.LOCAL)
                  .subscribeOn(Schedulers.io()),
              fileRepository.obtainFile(downloadRequest.url, Repository.Origin.REMOTE)
                  .subscribeOn(Schedulers.io())
          )
              .map { local -> local.first }
              .firstOrError()
              .map { sourceFile ->
                val appName = ContextUtil.getAppName(application)
                // The second argument true overwrites an existing destination file.
                sourceFile.copyTo(createDestination(appName, downloadRequest), true)
              }
              .onErrorResumeNext { throwable -> Single.error(PostDownloadException(throwable)) }
              .doOnSuccess { file ->
                runMediaScanner(application, arrayOf(file.absolutePath))
              }
        }
        .observeOn(postExecutionThread.scheduler)
        .subscribeOn(postExecutionThread.scheduler)
        .doFinally {
          // doFinally runs after success, error or disposal, so the share event is recorded even
          // when the copy fails.
          j8EventBuilder.apply {
            withEventType("share")
            withAttribute("post_id", param.id)
            // Only the exact type "image" maps to "photo"; for example "gif" or a null type is
            // reported as "video".
            withAttribute("post_type", if (param.type == "image") "photo" else "video")
            // The asset attributes are added only for posts that carry a frame id.
            if (param.frameId != null) {
              withAttribute("asset_id", param.frameId)
              withAttribute("asset_type", "frame")
            }
            withAttribute("social_network", "instagram")
          }.build().send()
        }
  }

  @Throws(IOException::class)
  private fun createDestination(appName: String, request: DownloadRequest): File {
    try {
      // Only "image" and "video" are accepted. The IllegalArgumentException is not caught below,
      // but the Rx chain still turns it into PostDownloadException.
      val directory = when (request.requestType) {
        "image" -> StorageUtils.externalAppPictureDirectory(appName)
        "video" -> StorageUtils.externalAppVideoDirectory(appName)
        else -> throw IllegalArgumentException("Unknown Download Request: $request")
      } ?: throw IOException("Cannot create file")
      val documentFile = directory.createFile(request.mimeType, FilenameUtils.getBaseName(request.fileName))
      return File(documentFile?.uri?.path)
    } catch (e: IOException) {
      // Exceptions.propagate rethrows the checked IOException as an unchecked one so it can leave
      // the map lambda.
      throw Exceptions.propagate(e)
    }
  }

  private fun runMediaScanner(context: Context, mediaPaths: Array<String>) {
    // Passing null mime types lets the scanner infer types from the paths, and the null callback
    // means completion is not observed.
    MediaScannerConnection.scanFile(context, mediaPaths, null, null)
  }
}
