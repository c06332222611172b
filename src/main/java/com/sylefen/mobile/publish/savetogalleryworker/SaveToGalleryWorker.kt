/*
 * Copies a finished image or video into the device's public pictures or movies directory and asks
 * the media scanner to index the copy. The worker reads its three keys (file, isVideo,
 * saveToGallery) from the WorkManager input map through the map-delegated properties of
 * InputForSaveToGalleryWorker, and toInput and toData build that same map from the sending side.
 * Factory sets no input data, so those keys must reach the worker some other way; UploadWorker's
 * success output carries exactly these keys.
 */
package com.sylefen.mobile.publish.savetogalleryworker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sylefen.mobile.data.storage.FileManager
import com.sylefen.mobile.inject.AndroidWorkerInjection
import com.sylefen.mobile.util.createOrGet
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SaveToGalleryWorker(
    context: Context, workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    @Inject
    lateinit var fileManager: FileManager

    override fun doWork(): Result {
        // Injection has to run first, because process reads the lateinit fileManager and would
        // throw if it were still unset.
        AndroidWorkerInjection.inject(this)
        // Map-delegated properties are read on access, so a missing key throws
        // NoSuchElementException; saveToGallery is read first.
        val input = InputForSaveToGalleryWorker(
            inputData.keyValueMap
        )
        // When the flag is false, nothing is copied and the work still succeeds.
        return if (input.saveToGallery) process(input) else
            Result.success()
    }

    private fun process(input: InputForSaveToGalleryWorker): Result {
        val extension: String
        val environment: String
        // Any input that is not flagged as video is saved as a .jpg in the pictures directory.
        if (!input.isVideo) {
            extension = ".jpg"
            environment = fileManager.picturesDirectoryPath
        } else {
            extension = ".mp4"
            environment = fileManager.moviesDirectoryPath
        }
        try {
            val locale = Locale.getDefault()
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, locale)
            val fileName = simpleDateFormat.format(Date()) + extension

            // The FileManager path is passed as the directory type string for the public external
            // storage directory.
            val path = Environment.getExternalStoragePublicDirectory(environment).createOrGet()
            val destinationPath = "$path${File.separator}$fileName"
            // copyTo does not overwrite by default. Two saves in the same second get the same
            // name, so the second copy throws an IOException subclass and is skipped.
            File(input.file).copyTo(File(destinationPath))
            // Let the media scanner pick up the copied file so it shows in the gallery
            applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(destinationPath))))
        } catch (e: IOException) {
            // IO failures are only logged; the worker still returns success, so WorkManager does
            // not retry.
            e.printStackTrace()
        }
        return Result.success()
    }

    class InputForSaveToGalleryWorker(
        map: Map<String, Any>
    ) {
        /**
         * These property names are the map keys, so they must match the strings used in toData and
         * toInput.
         */
        val file: String by map

        val isVideo: Boolean by map

        val saveToGallery: Boolean by map

        fun toData() = Data.Builder()
            .putString("file", file)
            .putBoolean("isVideo", isVideo)
            .putBoolean("saveToGallery", saveToGallery)
            .build()
    }

    class Factory {

        fun createWorkRequest() = OneTimeWorkRequest.Builder(SaveToGalleryWorker::class.java).build()
    }

    companion object {

        /**
         * Produces names such as year_month_day_hour_minute_second.jpg, with one-second
         * resolution.
         */
        private const val DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss"

        fun toInput(file: File, isVideo: Boolean, saveToGallery: Boolean) = InputForSaveToGalleryWorker(
            mapOf(
                "file" to file.absolutePath,
                "isVideo" to isVideo,
                "saveToGallery" to saveToGallery
            )
        )
    }
}
