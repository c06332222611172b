/*
 * Builds a preview thumbnail file from a PostThumbnailParam. At subscription it picks a unique
 * file under the app's external Pictures directory and makes sure the directory exists. It mirrors
 * the content bitmap when requested, combines it with the asset bitmap, and writes the result as
 * JPEG.
 */
package com.sylefen.mobile.domain.file

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.BitmapUtil
import com.alvevo.lib.util.FileUtil

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * This use case is to create the post thumbnail file for preview.
 */
class CreatePostThumbnailFileUseCase(private val context: Context,
                                     private val imageManager: ImageManager,
                                     threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread)
    : SingleUseCase<File, PostThumbnailParam>(threadExecutor, postExecutionThread) {

    override fun single(param: PostThumbnailParam?): Single<File> {
        // Unlike the feed use cases, a null param throws right away from single(), before any
        // Single exists.
        if (param == null) {
            throw IllegalArgumentException("Param must not be null.")
        }

        // Everything below runs at subscription; an IOException or any other exception thrown here
        // becomes the Single's error.
        return Single.fromCallable {
            // Destructuring is positional: contentBitmap, assetBitmap, mirrorContent.
            val (bitmapContent, bitmapAsset, isFlippedHorizontal) = param

            // A random UUID in the name makes each call write a new file instead of overwriting an
            // earlier preview.
            val fileName = "img_preview_${UUID.randomUUID()}.png"
            val thumbnailFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
            val fileDirectory = thumbnailFile.parentFile

            // The directory check happens before any bitmap work, so a missing directory fails
            // fast with the full path in the message.
            if (!FileUtil.checkDirectory(fileDirectory)) {
                throw IOException("Unable to ensure directory of the given thumbnail file."
                        + " Path was ${thumbnailFile.absolutePath}.")
            }

            val mirroredContentBitmap = if (isFlippedHorizontal) {
                // The !! turns a null result from rotateBitmap into a NullPointerException, which
                // fails the Single.
                BitmapUtil.rotateBitmap(bitmapContent, 2)!!
            } else {
                bitmapContent
            }

            val thumbnailBitmap = BitmapUtil.overlay(mirroredContentBitmap, bitmapAsset)

            // use closes the stream even if compress throws; the quality argument is 70.
            FileOutputStream(thumbnailFile).use { outStream ->
                thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outStream)
            }

            return@fromCallable thumbnailFile
        }
    }
}
