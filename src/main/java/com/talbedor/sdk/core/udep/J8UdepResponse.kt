/*
 * Models a UDEP response read from JSON: an optional payload object nested under data, the meta
 * active flag and an optional meta message. The string constructor parses the text and passes it
 * to the JSONObject constructor, which reads each field. The nested payload key and the message
 * key come from decode, which rebuilds a string from a companion byte or short table.
 */
package com.talbedor.sdk.core.udep

import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

@Suppress("MemberVisibilityCanPrivate")
class J8UdepResponse(
    val data: J8Udep?,
    val active: Boolean,
    val message: String?
) {
    companion object {

        /**
         * decode reads encodedBytes when it is non-null and uses encodedShorts only when
         * encodedBytes is null.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private const val INDEX_BASE = 1170683326
        private const val CHAR_BASE = -772769238
        private const val LENGTH_BIAS = 85

        @Throws(UnsupportedEncodingException::class, JSONException::class)
        private fun udepFrom(root: JSONObject): J8Udep? {
            val udepRoot = root.getJSONObjectOrNull("data")
            // The safe calls carry a missing inner object through as a null payload instead of
            // failing.
            val udepNode = udepRoot?.getJSONObjectOrNull(
                decode(-86, 64, -1170683326, 772769355, -118).intern()
            )
            return udepNode?.let { J8Udep(it) }
        }

        // Decodes a string from the encoded table; each character is built from the previous one.
        private fun decode(lengthSeed: Int, xorKey: Byte, index: Int, charSeed: Int, addend: Short): String {
            val builder = StringBuilder()
            val bytes = encodedBytes
            val shorts = encodedShorts
            // Both calls here pass -86, so length starts at -86 + 85 = -1, which selects the
            // table-stored length.
            var length = lengthSeed + LENGTH_BIAS
            // A length of -1 means the real length is read from the table
            val lengthFromTable = if (length == -1) 1 else 0
            if (lengthFromTable != 0) {
                length = if (bytes == null) {
                    (shorts!![INDEX_BASE + index] + LENGTH_BIAS).toShort().toInt()
                } else {
                    (bytes[INDEX_BASE + index] + LENGTH_BIAS).toByte().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last step entry and walks backwards; lengthFromTable moves
                // the window one slot up so the stored length is not read as a step.
                var position = index + length - 2 + INDEX_BASE + lengthFromTable
                // The first char is charSeed plus CHAR_BASE alone, and each later char adds a step
                // to the one before it, so one wrong entry shifts every char after it.
                var current = (charSeed + CHAR_BASE).toChar()
                builder.append(current)
                for (i in 1 until length) {
                    // A step is the table value plus addend, narrowed to the table's width, then
                    // XORed with xorKey.
                    val step = if (bytes == null) {
                        (shorts!![position] + addend).toShort().toInt() xor xorKey.toInt()
                    } else {
                        (bytes[position] + addend).toByte().toInt() xor xorKey.toInt()
                    }
                    current = (current.code + step).toChar()
                    position--
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    constructor(json: JSONObject) : this(
        udepFrom(json),
        json.getJSONObject("meta").getBoolean("active"),
        json.getJSONObject("meta").getStringOrNull(decode(-86, 59, -1170683322, 772769347, 55).intern())
    )

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    constructor(jsonString: String) : this(JSONObject(jsonString))

}
