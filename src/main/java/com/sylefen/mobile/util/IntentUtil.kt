/*
 * Builds intents for the camera, the document picker and this app's settings page. The camera and
 * picker builders return null when no activity resolves the intent, and the canHandle functions
 * run the same check to give a yes/no answer. Both kinds go through canHandleExternalIntent, while
 * the settings intent is returned without that check.
 */
package com.sylefen.mobile.util

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

private const val TAG = "IntentUtil"

/**
 * The output extra and the URI grants are added only after the resolve check passes, so a null
 * result means no camera app is available.
 */
fun Context.createTakePictureIntent(photoUri: Uri): Intent? {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (canHandleExternalIntent(takePictureIntent)) {
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // On API 21 and below, the URI is also attached as ClipData so that the read/write grant
        // flags reach the camera app through it.
        if (Build.VERSION.SDK_INT <= 21) {
            takePictureIntent.clipData = ClipData.newRawUri("", photoUri)
        }
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return takePictureIntent
    }
    return null
}

fun Context.canHandleCameraIntent(): Boolean {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    return canHandleExternalIntent(takePictureIntent)
}

/**
 * Single-type document picker. The mimeType is normalized first, so "Image/JPEG; q=1" becomes
 * "image/jpeg".
 */
fun Context.createGalleryIntent(mimeType: String): Intent? {
    val intentType = Intent.normalizeMimeType(mimeType)
    val pickImageOrVideoIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    pickImageOrVideoIntent.addCategory(Intent.CATEGORY_OPENABLE)
    pickImageOrVideoIntent.type = intentType

    if (canHandleExternalIntent(pickImageOrVideoIntent)) {
        return pickImageOrVideoIntent
    }
    return null
}

fun Context.createGalleryPickerIntent(mimeType: String): Intent? {
    val mimeTypes = arrayOf("image/*", "video/*")
    val intentType = Intent.normalizeMimeType(mimeType)
    val pickImageOrVideoIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    pickImageOrVideoIntent.addCategory(Intent.CATEGORY_OPENABLE)
    pickImageOrVideoIntent.type = intentType
    pickImageOrVideoIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

    if (canHandleExternalIntent(pickImageOrVideoIntent)){
        return pickImageOrVideoIntent
    }else{
        return null
    }
}

fun Context.canHandleGalleryIntent(): Boolean {
    val pickImageOrVideoIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    pickImageOrVideoIntent.addCategory(Intent.CATEGORY_OPENABLE)
    pickImageOrVideoIntent.type = "*/*"
    return canHandleExternalIntent(pickImageOrVideoIntent)
}

/**
 * True when some activity resolves the intent and false when resolveActivity returns null.
 */
fun Context.canHandleExternalIntent(intent: Intent): Boolean {
    val activities = intent.resolveActivity(packageManager)
    return activities != null
}

/**
 * Opens the system details page for this package. NEW_TASK allows starting it from a non-Activity
 * Context, and NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and out of
 * recents.
 */
fun Context.createInstalledAppDetailsIntent(): Intent {
    return Intent()
        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .addCategory(Intent.CATEGORY_DEFAULT)
        .setData(Uri.parse("package:$packageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
}
