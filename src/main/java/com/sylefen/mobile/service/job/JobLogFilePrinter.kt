/*
 * Appends each log line to a file as "tag / message" plus a newline, in UTF-8, and opens and
 * closes the file on every call. Priority and throwable are ignored.
 */
package com.sylefen.mobile.service.job

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class JobLogFilePrinter(private val target: File) : JobLogPrinter {

    /**
     * Creates the file if it is absent. Throws IllegalArgumentException when creation fails or the
     * file is a directory or not writable.
     */
    init {
        if (!target.exists() && !target.createNewFile()) {
            throw IllegalArgumentException("Couldn't initialize File.")
        }

        if (!target.canWrite() || target.isDirectory) {
            throw IllegalArgumentException("Given file is not valid.")
        }
    }

    private fun format(message: String, vararg args: Any) = String.format(
            Locale.US, message,
            *args
    )

    override fun print(priority: Int, tag: String, message: String, t: Throwable) {
        val content = format("%s / %s\n", tag, message)
                .toByteArray(Charsets.UTF_8)

        FileOutputStream(target, true).use { output ->
            output.write(content)
        }
    }

}
