/*
 * Checks the external storage mount state and resolves shared public folders, creating them on
 * demand. publicDirectory makes sure a standard public folder exists as a directory, and the two
 * DocumentFile helpers build on it to add a named subfolder under Pictures or Movies. When the
 * base folder can't be ensured, those helpers print the IOException and return null.
 */
package com.alvevo.lib.downloader.utils

import android.os.Environment

import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.io.IOException

object StorageUtils {

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        // A read-only mount counts as readable but not writable, which is the only difference from
        // isExternalStorageWritable.
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    @JvmStatic
    fun externalAppPictureDirectory(
            folderName: String
    ): DocumentFile? = try {
        val picturesDirectory = DocumentFile.fromFile(publicDirectory(Environment.DIRECTORY_PICTURES))
        // createDirectory can itself return null, so a null result covers both a failed base
        // folder and a subfolder that couldn't be made.
        picturesDirectory.createDirectory(folderName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun externalAppVideoDirectory(
            folderName: String
    ): DocumentFile? = try {
        val picturesDirectory = DocumentFile.fromFile(publicDirectory(Environment.DIRECTORY_MOVIES))
        picturesDirectory.createDirectory(folderName)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @Throws(IOException::class)
    fun publicDirectory(directory: String): File {
        val file = Environment.getExternalStoragePublicDirectory(directory)
        // mkdirs also returns false when the folder already exists, so false counts as failure
        // only if no directory is there afterwards.
        if (!file.mkdirs()) {
            if (file.exists() && file.isDirectory) {
                // Do nothing
            } else {
                throw IOException("Cannot ensure parent directory")
            }
        }
        return file
    }
}
