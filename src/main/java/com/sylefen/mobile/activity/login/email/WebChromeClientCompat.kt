/*
 * Serves as the WebChromeClient for the login WebView. It sends page console output to the log and
 * shows JavaScript alerts and confirms as app dialogs titled with the app name. create picks a
 * subclass by SDK level: KITKAT and below, or newer. The activity forwards its activity and
 * permission results to that subclass through the abstract deliver methods. Subclasses also get
 * photo helpers that keep temporary JPEGs in cacheDir. createImageUri makes a file shared through
 * FileProvider, and normalizePhoto rewrites a picked image upright into a new temporary file.
 */
package com.sylefen.mobile.activity.login.email

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider

import com.alvevo.lib.util.BitmapUtil
import com.sylefen.mobile.R

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import com.alvevo.lib.dialog.CommonAlertDialog.showAlertDialog
import com.alvevo.lib.dialog.CommonAlertDialog.showConfirmationDialog

@Suppress("DEPRECATION")
abstract class WebChromeClientCompat protected constructor(protected val activity: Activity) : WebChromeClient() {

    companion object {

        private const val TEMPORARY_AVATAR_PREFIX = "avatar"
        private const val AVATAR_MAX_DIMENSION = 1024

        @Suppress("MemberVisibilityCanBePrivate")
        @SuppressLint("ObsoleteSdkInt")
        fun create(activity: Activity): WebChromeClientCompat =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                WebChromeClientImplV19(activity)
            } else {
                WebChromeClientImplV21(activity)
            }
    }

    /**
     * Logs the message with its line and source id, then leaves the return value to the default
     * handling.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.d(
            "%s -- From line %d of %s",
            consoleMessage.message(),
            consoleMessage.lineNumber(),
            consoleMessage.sourceId()
        )
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Returning true means the app handles the alert. The page's script waits until result.confirm
     * or result.cancel is called from one of the dialog callbacks.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val appName = activity.getString(R.string.app_name)
        showAlertDialog(activity,
            appName,
            message,
            { result.confirm() },
            { result.cancel() }
        )
        return true
    }

    /**
     * Same as the alert case, with the positive and negative choices of the confirmation dialog
     * mapped to confirm and cancel.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val appName = activity.getString(R.string.app_name)
        showConfirmationDialog(activity,
            appName,
            message,
            { result.confirm() },
            { result.cancel() }
        )
        return true
    }

    /**
     * The activity that forwards these results ignores the returned Boolean.
     */
    abstract fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    abstract fun deliverPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    // Rewrites the picked photo upright into a temporary JPEG; Uri.EMPTY when anything fails.
    protected fun normalizePhoto(uri: Uri?): Uri {
        // A missing or empty URI returns Uri.EMPTY before any file is created.
        if (uri == null || uri == Uri.EMPTY) return Uri.EMPTY
        try {
        val inputStream = activity.contentResolver.openInputStream(uri) ?: return Uri.EMPTY
        // The EXIF data is read from its own stream, which use closes. getBitmap later reads the
        // same URI again.
        val exif = inputStream.use { androidx.exifinterface.media.ExifInterface(it) }
        // If the picture has no Orientation tag, ORIENTATION_NORMAL is used, so the image is
        // passed to rotateBitmap unchanged in meaning.
        val orientation = exif.getAttributeInt("Orientation", androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL)
        val tempFile = File.createTempFile(TEMPORARY_AVATAR_PREFIX, ".jpg", activity.cacheDir)
        return FileOutputStream(tempFile).use { fos ->
            val mimageBitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, uri) ?: return Uri.EMPTY
            val rotatedBitmap = BitmapUtil.rotateBitmap(mimageBitmap, orientation) ?: return Uri.EMPTY
            // Quality 100 keeps the rewritten JPEG as close to the source as the format allows.
            if (!rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return Uri.EMPTY
            val outputFileUri = Uri.fromFile(tempFile)
            exif.resetOrientation()
            outputFileUri
        }
        } catch (e: Exception) {
            Timber.w(e, "Could not normalize picked photo")
            return Uri.EMPTY
        }
    }

    protected fun createImageUri(): Uri {
        // createTempFile puts a generated number between the prefix and suffix, for example
        // avatar123.jpg, so repeated calls do not overwrite each other.
        val photoFile = File.createTempFile(TEMPORARY_AVATAR_PREFIX, ".jpg", activity.cacheDir)
        // The app's own FileProvider (AndroidManifest.xml); its paths file names cacheDir, where the
        // photo file is created.
        return FileProvider.getUriForFile(activity, activity.packageName + ".provider", photoFile)
    }

    @Suppress("UNUSED")
    protected fun deleteTempPhoto(uri: Uri?) = uri?.let { activity.contentResolver.delete(it, null, null) }
}
