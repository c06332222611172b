package com.alvevo.lib.util

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest

object IOUtil {

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Only IOException is swallowed; other exceptions from close still propagate.
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    /** Copies all of [input] into [output] and closes both. Returns the bytes copied. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long {
        try {
            // Both streams are closed whether the copy succeeds or throws. A close failure never
            // replaces the copy's result.
            return input.copyTo(output)
        } finally {
            closeQuietly(input)
            closeQuietly(output)
        }
    }

    /** The directory [directory], created with its parents when absent; null when it cannot be made. */
    @JvmStatic
    fun createOrGet(directory: File): File? =
        if (directory.isDirectory || directory.mkdirs()) directory else null

    /** [file] itself when it exists, else a [FileNotFoundException]. */
    @JvmStatic
    fun orThrowIfAbsent(file: File): File {
        // Any existing entry passes, including a directory.
        if (!file.exists()) throw FileNotFoundException(file.absolutePath)
        return file
    }

    /** The MD5 digest of the file's bytes as 32 lower-case hex digits. */
    @JvmStatic
    fun md5Hex(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            // read returns -1 only at end of stream. A zero-length read just loops again.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // %02x keeps leading zeros, so the 16 digest bytes always give 32 characters; negative
        // bytes print as two digits.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
