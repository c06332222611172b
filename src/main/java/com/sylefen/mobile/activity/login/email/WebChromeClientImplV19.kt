/*
 * Lets a WebView file input get one image from the camera or the gallery, cropped to an oval with
 * a fixed aspect ratio and saved as PNG, and hands back a single Uri. openFileChooser stores the
 * page's callback. It then either shows a source dialog or opens the gallery directly. The host
 * activity must pass its results to deliverResult, which sends camera and gallery picks to the
 * cropper and the cropper's output to deliverFilePath. filePathCallback is the shared state:
 * deliverFilePath answers it at most once and then clears it. photoUri keeps the camera target
 * from launch until the result arrives.
 */
package com.sylefen.mobile.activity.login.email

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItems
import com.sylefen.mobile.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.IOException
import com.sylefen.mobile.util.canHandleCameraIntent
import com.sylefen.mobile.util.canHandleGalleryIntent
import com.sylefen.mobile.util.createGalleryIntent
import com.sylefen.mobile.util.createTakePictureIntent

@Suppress("DEPRECATION")
class WebChromeClientImplV19(activity: Activity) : WebChromeClientCompat(activity) {
  private var filePathCallback: ValueCallback<Uri>? = null
  private var photoUri: Uri? = null

  override fun openFileChooser(
    filePathCallback: ValueCallback<Uri>,
    acceptType: String,
    capture: String
  ) {
    // Any earlier request that is still pending gets an empty answer before the new callback
    // replaces it, so no page callback is left waiting.
    deliverFilePath(Uri.EMPTY)

    this.filePathCallback = filePathCallback
    if (activity.canHandleCameraIntent() && activity.canHandleGalleryIntent()) {
      showChooserDialog()
    } else if (activity.canHandleGalleryIntent()) {
      val intent = activity.createGalleryIntent("image/*")
      activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE)
    } else {
      // The new callback was stored just above, so this answers the current request with an empty
      // Uri.
      deliverFilePath(Uri.EMPTY)
      Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Returns true only for request codes this class started, so the caller can send other results
   * elsewhere.
   */
  override fun deliverResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
    when (requestCode) {
      REQUEST_TAKE_IMAGE -> {
        if (resultCode == Activity.RESULT_OK) {
          // photoUri was set in showChooserDialog before the camera started. If normalizePhoto
          // returns Uri.EMPTY, deliverToImageCropper stops there.
          deliverToImageCropper(normalizePhoto(photoUri))
        } else {
          // A cancelled or failed capture throws away the temporary target and answers the
          // callback empty.
          deleteTempPhoto(photoUri)
          deliverFilePath(Uri.EMPTY)
        }
        return true
      }
      REQUEST_SELECT_IMAGE -> {
        if (resultCode == Activity.RESULT_OK) {
          // When the result carries no data string the callback is answered with an empty Uri.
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
        // The crop result is read before the result code is checked, but only the RESULT_OK branch
        // uses it.
        val result = CropImage.getActivityResult(intent)
        when (resultCode) {
          Activity.RESULT_OK -> {
            deliverFilePath(result.uri)
          }
          // Both a crop error and any other non-OK code, such as a cancel, give the page an empty
          // Uri.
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

  /**
   * This version never asks for permissions, so there is nothing to handle.
   */
  override fun deliverPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Do nothing
  }

  private fun showChooserDialog() {
    MaterialDialog(activity)
      .title(text = "Select Source")
      .listItems(res = R.array.image_source) { materialDialog, i, _ ->
        when (i) {
          0 -> {
            try {
              photoUri = createImageUri()
              photoUri?.let {
                startCameraIntent(it)
              }
            } catch (e: IOException) {
              // An IOException anywhere in the try, including while creating the image Uri,
              // answers the callback empty.
              e.printStackTrace()
              deleteTempPhoto(photoUri)
              deliverFilePath(Uri.EMPTY)
            }
          }
          1 -> {
            val intent = activity.createGalleryIntent("image/*")
            activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE)
          }
        }
      }
      .onCancel {
        deleteTempPhoto(photoUri)
        deliverFilePath(Uri.EMPTY)
      }
      .show()
  }

  private fun startCameraIntent(photoUri: Uri) {
    val intent = activity.createTakePictureIntent(photoUri)
    activity.startActivityForResult(intent, REQUEST_TAKE_IMAGE)
  }

  private fun deliverFilePath(imageUri: Uri) {
    // The safe call and the reset make a second delivery a no-op, so each stored callback gets
    // exactly one value.
    filePathCallback?.onReceiveValue(imageUri)
    filePathCallback = null
  }

  /**
   * An empty Uri from normalizePhoto stops here and answers the callback with an empty Uri.
   */
  private fun deliverToImageCropper(photoUri: Uri) {
    if (photoUri == Uri.EMPTY) return deliverFilePath(Uri.EMPTY)
    CropImage.activity(photoUri)
      .setAutoZoomEnabled(true)
      .setFixAspectRatio(true)
      .setCropShape(CropImageView.CropShape.OVAL)
      .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
      .setOutputCompressQuality(AVATAR_OUTPUT_COMPRESS_QUALITY)
      .start(activity)
  }

  companion object {
    /**
     * Bitmap.compress ignores the quality value for PNG output, which is lossless.
     */
    private const val AVATAR_OUTPUT_COMPRESS_QUALITY = 100
    /**
     * The request codes must differ from each other and from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because deliverResult dispatches on them.
     */
    private const val REQUEST_SELECT_IMAGE = 2
    private const val REQUEST_TAKE_IMAGE = 1
  }
}
