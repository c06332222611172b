/*
 * Exports a post's media file to the app's public picture or video folder. The post is read
 * locally and turned into a download request, and its file is taken from the local cache when the
 * MD5 matches; otherwise it is downloaded and checked. The verified file is copied into a new
 * document in the folder chosen by the request type, and the copy's path is handed to the media
 * scanner. single builds the chain, createDestination picks the target, mapException turns
 * download failures into PostDownloadException, and runMediaScanner runs last, only on success.
 */
package com.sylefen.mobile.domain.post

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import androidx.documentfile.provider.DocumentFile
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.alvevo.lib.downloader.utils.StorageUtils
import com.alvevo.lib.util.ContextUtil
import com.sylefen.mobile.data.FileRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.exception.CheckSumException
import com.sylefen.mobile.exception.PostDownloadException
import com.sylefen.mobile.exception.PostNotFoundException
import com.sylefen.mobile.model.DownloadRequest
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.util.md5Hex
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import org.apache.commons.io.FilenameUtils
import retrofit2.HttpException

class ExportPostUseCase(
    private val application: Application,
    private val fileRepository: FileRepository,
    private val postRepository: PostRepository,
    private val downloadRequestFactory: DownloadRequest.Factory,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<File, String>(threadExecutor, postExecutionThread) {

    /**
     * A null post id fails at once. Otherwise the Single emits the exported copy, or fails with
     * PostNotFoundException, CheckSumException, PostDownloadException, or whatever the destination
     * or copy step throws.
     */
    override fun single(parameter: String?): Single<File> {
        return if (parameter == null) {
            Single.error(Exception("Parameter is null"))
        } else {
            // Any failure of the local read, whatever its cause, is replaced by
            // PostNotFoundException, so the caller cannot tell a missing post from a storage
            // error.
            postRepository
                .getPost(parameter, Repository.Origin.LOCAL)
                .onErrorResumeNext { Single.error<Post>(PostNotFoundException()) }
                .subscribeOn(postExecutionThread.scheduler)
                .map { downloadRequestFactory.create(it) }
                // The Realm read above stays on the main thread; the cache lookup, checksum and
                // copy below run on the io scheduler.
                .observeOn(Schedulers.io())
                .flatMap { downloadRequest ->
                    val local = fileRepository
                        .obtainFile(downloadRequest.url, Repository.Origin.LOCAL)
                        .map { it.first }
                        .filter { it.md5Hex() == downloadRequest.md5 }

                    // A cached file with the wrong checksum is dropped and completes empty. A
                    // downloaded file with the wrong checksum is an error instead: a
                    // CheckSumException, which mapException passes through unchanged.
                    val remote = fileRepository
                        .obtainFile(downloadRequest.url, Repository.Origin.REMOTE)
                        .map { it.first }
                        .flatMap {
                            if (it.md5Hex() == downloadRequest.md5) Maybe.just(it)
                            else Maybe.error(CheckSumException())
                        }

                    // concat subscribes to remote only after local completes empty, and
                    // firstOrError takes the first file, so a matching cached file means no
                    // download. If both sources are empty, the resulting NoSuchElementException is
                    // mapped by mapException. The copy overwrites any existing file at the
                    // destination.
                    Maybe.concat(local, remote).firstOrError()
                        .onErrorResumeNext(this::mapException)
                        .map { it.copyTo(createDestination(ContextUtil.getAppName(application), downloadRequest), true) }
                }
                .doOnSuccess { runMediaScanner(application, arrayOf(it.absolutePath)) }
        }
    }

    /**
     * The folder is chosen by requestType, image or video. Any other type throws
     * IllegalArgumentException, which the catch below does not handle, so it fails the Rx chain
     * unchanged.
     */
    @Throws(IOException::class)
    private fun createDestination(appName: String, downloadRequest: DownloadRequest): File {
        try {
            val documentFile: DocumentFile? =
            when (downloadRequest.requestType) {
                "image" -> StorageUtils.externalAppPictureDirectory(appName)
                "video" -> StorageUtils.externalAppVideoDirectory(appName)
                else -> throw IllegalArgumentException("Unknown Download Request: $downloadRequest")
            }

            if (documentFile == null) throw IOException("Cannot create file")

            // The document is named with the extension stripped, for example photo.jpg becomes
            // photo; its type is given separately by mimeType.
            val file: DocumentFile? = documentFile.createFile(downloadRequest.mimeType, FilenameUtils.getBaseName(downloadRequest.fileName))

            // The returned File is built from the path part of the new document's Uri, and that is
            // where copyTo writes the export.
            return File(file?.uri?.path)
        } catch (e: IOException) {
            // Wrap the I/O failure so it is passed on through the Rx chain
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }

    private fun runMediaScanner(context: Context, paths: Array<String>) {
        // No mime types and no completion callback are passed, so the scan's outcome is never
        // reported back to the chain.
        MediaScannerConnection.scanFile(context, paths, null, null)
    }

    /**
     * Only an empty result (neither source produced a file) and HTTP errors from the download
     * become PostDownloadException, with the cause kept; everything else passes through as is.
     */
    private fun mapException(throwable: Throwable): Single<File> {
        return when (throwable) {
            is NoSuchElementException -> Single.error(PostDownloadException(throwable))
            is HttpException -> Single.error(PostDownloadException(throwable))
            else -> Single.error(throwable)
        }
    }
}
