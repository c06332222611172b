/*
 * Hashes a string into the MD5 digest of its UTF-8 bytes and returns that digest as hex text.
 */
package com.sylefen.mobile.util

import com.sylefen.mobile.OpenClass

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.binary.StringUtils
import org.apache.commons.codec.digest.DigestUtils

@OpenClass
class StringEncoder {
    /**
     * The 16 digest bytes become 32 lowercase hex characters.
     */
    fun encode(str: String): String {
        return String(md5(str).encodeHex())
    }

    private fun ByteArray.encodeHex(): CharArray = Hex.encodeHex(this)

    private fun md5(str: String): ByteArray {
        val byteArray = StringUtils.getBytesUtf8(str)
        return DigestUtils.getMd5Digest().digest(byteArray)
    }
}
