package com.alvevo.lib.util

/**
 * JvmStatic lets Java callers use these as static methods.
 */
object BooleanUtil {

    /** null counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** "1" for true, "0" for false, as the server's flags are written. */
    @JvmStatic
    fun toOrdinalString(value: Boolean): String = if (value) "1" else "0"
}
