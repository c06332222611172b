/*
 * File helpers: the MD5 of a file's content as hex, a presence check that throws when the file is
 * missing, and directory creation.
 */
package com.sylefen.mobile.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

/**
 * Streams the file through an MD5 digest and hex-encodes the result. It returns null for a missing
 * path or a directory, and read errors propagate as IOException.
 */
@Throws(IOException::class)
fun File.md5Hex(): String? =
    if (exists() && isFile) FileInputStream(this).use { inputStream ->
        String(
            Hex.encodeHex(
                DigestUtils.updateDigest(
                    DigestUtils.getDigest("MD5"), inputStream
                ).digest()
            )
        )
    } else null

fun File.orThrowIfAbsent(): File =
    if (exists()) this else throw Exception("File `$absolutePath` is missing.")

/**
 * Returns an existing file or directory as it is. Otherwise it creates only the last path segment
 * with mkdir and returns null if that fails, for example when parent directories are missing.
 */
fun File.createOrGet(): File? =
    if (exists()) this else if (!exists() && mkdir()) this else null
