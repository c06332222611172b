/*
 * Parses brand and reward details from a JSONObject into an immutable, Serializable value. The
 * brand id key is built at run time by decodeString, which picks one of three inputs by the
 * companion's flags and maps each element, last first, through a shared character table.
 */
package com.talbedor.sdk.core.udep

import java.io.Serializable
import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

data class J8Udep(
    val brandId : Int,
    val brandName : String,
    val brandAvatar : String,
    val brandLegalName : String,
    val brandLegalPrivacy : String,
    val brandLegalTerms : String,
    val appLegalPrivacy : String,
    val reward : Int,
) : Serializable {

    /**
     * If a key is missing or has the wrong type, getInt or getString throws JSONException and no
     * object is built.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    constructor(json : JSONObject) : this(
        brandId = json.getInt(decodeString(127, null, null, "").intern()),
        brandName = json.getString("brand_name"),
        brandAvatar = json.getString("brand_avatar"),
        brandLegalName = json.getString("brand_legal_name"),
        brandLegalPrivacy = json.getString("brand_legal_privacy"),
        brandLegalTerms = json.getString("brand_legal_terms"),
        appLegalPrivacy = json.getString("app_legal_privacy"),
        reward = json.getInt("reward")
    )

    private companion object {

        private var charTable : CharArray = charArrayOf()
        private var charShift : Int = 89
        private var useChars : Boolean = true
        private var useRawBytes : Boolean = true

        // Reads the encoded source back to front and maps each entry through the character table.
        @Throws(UnsupportedEncodingException::class)
        private fun decodeString(offset : Int, chars : String?, codes : IntArray?, raw : String?) : String {
            val bytes = raw?.toByteArray(Charsets.ISO_8859_1)
            val source = chars?.toCharArray()
            // The table and shift are copied into locals at the start, so one call uses the same
            // values throughout.
            val table = charTable
            val shift = charShift
            // useRawBytes is checked before useChars, and the int array is used only when both are
            // false. The input chosen must be non-null, or !! throws.
            if (useRawBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Bytes are signed, so adding offset shifts the index: with offset 127, byte
                    // -1 reads table[126]. The index must fall within charTable, or the read
                    // throws.
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (useChars) {
                val length = source!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[source[length - 1 - index].code - offset] - shift
                }
                return String(result)
            }
            val length = codes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[codes[length - 1 - index] - offset] - shift
            }
            return String(result)
        }
    }

}
