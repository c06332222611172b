package com.sylefen.mobile.util

import com.sylefen.mobile.OpenClass

import org.apache.commons.a.a.a_2
import org.apache.commons.a.a.b_2

@OpenClass
class StringEncoder {
    fun encode(str: String): String {
        return String(md5(str).encodeHex())
    }

    private fun ByteArray.encodeHex(): CharArray = a_2.a(this)

    private fun md5(str: String): ByteArray {
        val byteArray = b_2.a(str)
        return org.apache.commons.a.b.a_2.a("").digest(byteArray)
    }
}
