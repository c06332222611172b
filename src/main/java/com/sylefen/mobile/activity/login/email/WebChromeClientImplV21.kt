/*
 * Lets a WebView file input get one image from the camera or the gallery, crop it to a fixed-ratio
 * oval PNG, and return it as a one-element Uri array. onShowFileChooser stores the callback and
 * picks a source. Choosing the camera first checks the CAMERA permission: it either starts the
 * camera, shows a rationale dialog, or asks the system for the permission. The host activity must
 * pass both activity results to deliverResult and permission results to deliverPermissionResult.
 * Those two methods continue the flow into the cropper or into deliverFilePath. deliverFilePath
 * answers the stored callback at most once and then clears it. photoUri carries the camera target
 * between steps.
 */
package com.sylefen.mobile.activity.login.email

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItems
import com.sylefen.mobile.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import app.logging.AppLogger

import java.io.IOException
import com.alvevo.lib.dialog.CommonAlertDialog.showManualPermissionDialog
import com.sylefen.mobile.util.canHandleCameraIntent
import com.sylefen.mobile.util.canHandleGalleryIntent
import com.sylefen.mobile.util.createGalleryIntent
import com.sylefen.mobile.util.createInstalledAppDetailsIntent
import com.sylefen.mobile.util.createTakePictureIntent

@Suppress("DEPRECATION")
class WebChromeClientImplV21(activity: Activity) : WebChromeClientCompat(activity) {
  companion object {
    private const val AVATAR_OUTPUT_COMPRESS_QUALITY = 100
    private const val REQUEST_TAKE_IMAGE = 1
    private const val REQUEST_SELECT_IMAGE = 2
    /**
     * Used both when asking for the camera permission and when matching its result in
     * deliverPermissionResult.
     */
    private const val REQUEST_STORAGE_PERMISSION = 10
    /**
     * Positions in R.array.image_source that the chooser dialog matches against.
     */
    private const val OPTION_FROM_CAMERA = 0
    private const val OPTION_FROM_GALLERY = 1
    private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
  }

  private var filePathCallback: ValueCallback<Array<Uri>>? = null
  internal var photoUri: Uri? = null

  @SuppressLint("InlinedApi")
  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Answers any earlier request that is still pending with an empty result before the new
    // callback replaces it.
    deliverFilePath(Uri.EMPTY)
    this.filePathCallback = filePathCallback
    if (activity.canHandleCameraIntent()
      && activity.canHandleGalleryIntent()) {
      showChooserDialog()
    } else if (activity.canHandleGalleryIntent()) {
      val intent = activity.createGalleryIntent("image/*")
      activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE)
    } else {
      // The callback was stored just above, so the current request gets an empty result.
      deliverFilePath(Uri.EMPTY)
      AppLogger.logError(Exception("No activity to handle select image intent"))
      Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
    // Returning true tells the WebView this class owns the callback. Every path above therefore
    // ends in deliverFilePath, now or after a later result.
    return true
  }

  override fun deliverResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
    when (requestCode) {
      REQUEST_TAKE_IMAGE -> {
        if (resultCode == Activity.RESULT_OK) {
          // If normalizePhoto returns Uri.EMPTY, deliverToImageCropper answers empty instead of
          // starting the cropper.
          deliverToImageCropper(normalizePhoto(photoUri))
        } else {
          deleteTempPhoto(photoUri)
          deliverFilePath(Uri.EMPTY)
        }
        return true
      }
      REQUEST_SELECT_IMAGE -> {
        if (resultCode == Activity.RESULT_OK) {
          val imageUri = intent?.dataString
          if (imageUri != null) {
            deliverToImageCropper(normalizePhoto(Uri.parse(imageUri)))
          } else {
            deliverFilePath(Uri.EMPTY)
          }
        } else {
          deliverFilePath(Uri.EMPTY)
        }
        return true
      }
      CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
        val result = CropImage.getActivityResult(intent)
        when (resultCode) {
          Activity.RESULT_OK -> {
            deliverFilePath(result.uri)
          }
          CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
            deliverFilePath(Uri.EMPTY)
          }
          else -> {
            deliverFilePath(Uri.EMPTY)
          }
        }
        return true
      }
      else -> return false
    }
  }

  override fun deliverPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    when (requestCode) {
      REQUEST_STORAGE_PERMISSION -> {
        // An empty grantResults, as when the request is interrupted, counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // The capture target is only created once the permission is granted, which is why the
          // camera branch in showChooserDialog leaves it unset when denied.
          photoUri = createImageUri()
          photoUri?.let {
            startCameraIntent(it)
          }
        } else {
          // If no rationale is offered after a denial, the system prompt will not come back. The
          // user is therefore pointed to the app's settings instead.
          val isRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSION)
          if (!isRationale) {
            showManualPermission()
          }
          // The request ends empty either way. After granting the permission in settings, the user
          // has to pick again.
          deliverFilePath(Uri.EMPTY)
        }
      }
    }
  }

  private fun showChooserDialog() {
    MaterialDialog(activity)
      .title(text = "Select Source")
      .listItems(res = R.array.image_source) { materialDialog, i, _ ->
        when (i) {
          OPTION_FROM_CAMERA -> {
            try {
              // Permission does not change between these two checks, so exactly one branch runs:
              // the camera starts, or permission handling begins.
              if (ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                photoUri = createImageUri()
                photoUri?.let {
                  startCameraIntent(it)
                }
              }

              if (ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                if (shouldShowRationale) {
                  // The callback stays pending while this dialog is shown; the negative button
                  // and cancelling answer it with an empty result, and allowing it leads to the
                  // permission request.
                  MaterialDialog(activity)
                    .message(text = activity.getString(R.string.permissioncamera_rationalecontent))
                    .negativeButton(text = activity.getString(R.string.permissiondialog_back)) {
                      deliverFilePath(Uri.EMPTY)
                    }
                    .positiveButton(text = activity.getString(R.string.permissiondialog_allow)) {
                      requestCameraPermission()
                    }
                    .onCancel {
                      deliverFilePath(Uri.EMPTY)
                    }
                    .apply { setCancelable(true) }
                    .show()
                } else {
                  requestCameraPermission()
                }
              }

            } catch (e: IOException) {
              e.printStackTrace()
              deleteTempPhoto(photoUri)
              deliverFilePath(Uri.EMPTY)
            }
          }
          OPTION_FROM_GALLERY -> {
            val intent = activity.createGalleryIntent("image/*")
            activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE)
          }
        }
      }
      .onCancel {
        // Dismissing the source dialog deletes any temporary target and answers empty.
        deleteTempPhoto(photoUri)
        deliverFilePath(Uri.EMPTY)
      }
      .show()
  }

  internal fun startCameraIntent(photoUri: Uri) {
    val intent = activity.createTakePictureIntent(photoUri)
    activity.startActivityForResult(intent, REQUEST_TAKE_IMAGE)
  }

  internal fun requestCameraPermission() {
    ActivityCompat.requestPermissions(activity, arrayOf(CAMERA_PERMISSION), REQUEST_STORAGE_PERMISSION)
  }

  private fun showManualPermission() {
    // The lambda starts the intent from createInstalledAppDetailsIntent.
    showManualPermissionDialog(activity) {
      val intent = activity.createInstalledAppDetailsIntent()
      ContextCompat.startActivity(activity, intent, null)
    }
  }

  internal fun deliverFilePath(imageUri: Uri) {
    // An empty pick is still sent as a one-element array holding Uri.EMPTY, never as null.
    filePathCallback?.onReceiveValue(arrayOf(imageUri))
    filePathCallback = null
  }

  private fun deliverToImageCropper(photoUri: Uri) {
    if (photoUri == Uri.EMPTY) {
      deliverFilePath(Uri.EMPTY)
      return
    }
    CropImage.activity(photoUri)
      .setAutoZoomEnabled(true)
      .setFixAspectRatio(true)
      .setCropShape(CropImageView.CropShape.OVAL)
      .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
      .setOutputCompressQuality(AVATAR_OUTPUT_COMPRESS_QUALITY)
      .start(activity)
  }
}
