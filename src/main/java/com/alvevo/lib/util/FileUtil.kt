package com.alvevo.lib.util

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtil {

    private const val IMAGE_DIRECTORY = "Pictures"

    /** Makes sure [directory] exists, creating it and its parents; false when it cannot. */
    @JvmStatic
    fun checkDirectory(directory: File?): Boolean {
        // A null directory, as getExternalFilesDir can return, counts as failure.
        directory ?: return false
        // mkdirs fails when a plain file already occupies the path.
        return directory.isDirectory || directory.mkdirs()
    }

    /** The app's own picture folder (created on demand). */
    @JvmStatic
    fun getImageBaseDirectory(context: Context): File {
        // Internal storage is used when external storage is unavailable.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        // The result of checkDirectory is ignored, so the File comes back even if creation failed.
        return File(base, IMAGE_DIRECTORY).also { checkDirectory(it) }
    }

    /** Deletes every picture the app has kept in its picture folder. */
    @JvmStatic
    fun clearAllPicture(context: Context) {
        // listFiles gives null for an absent or unreadable folder, and then nothing is deleted.
        getImageBaseDirectory(context).listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Absolute paths of the files in the app's picture folder. */
    @JvmStatic
    fun getAllFiles(context: Context): List<String> =
        getImageBaseDirectory(context).listFiles()?.filter { it.isFile }?.map { it.absolutePath } ?: emptyList()

    @JvmStatic
    fun isExtrenalStorageMounted(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
