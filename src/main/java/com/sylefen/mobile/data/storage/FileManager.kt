/*
 * Wraps Android file APIs so callers can resolve app-specific or shared external directories,
 * build File objects under them and delete files.
 */
package com.sylefen.mobile.data.storage

import android.content.Context
import android.os.Environment
import com.sylefen.mobile.OpenClass
import java.io.File

@OpenClass
class FileManager(
        private val context: Context) {

    fun getExternalFilesDir(type: String): File? =
            context.getExternalFilesDir(type)

    fun getExternalStoragePublicDirectory(type: String): File? =
            Environment.getExternalStoragePublicDirectory(type)

    fun getFile(parent: File?, child: String): File =
            File(parent, child)


    /**
     * These three return directory type names, not paths; they are meant as the type argument of
     * the two directory lookups above.
     */
    val downloadsDirectoryPath get() = Environment.DIRECTORY_DOWNLOADS

    val picturesDirectoryPath get() = Environment.DIRECTORY_PICTURES

    val moviesDirectoryPath get() = Environment.DIRECTORY_MOVIES


    fun deleteFile(file: File): Boolean =
            file.delete()

    fun deleteFile(filePath: String): Boolean =
            deleteFile(File(filePath))
}
