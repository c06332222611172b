package com.alvevo.lib.util

object ListUtil {

    /** A new list with the items of [first] followed by those of [second]. */
    @JvmStatic
    fun <T> concat(first: List<T>, second: List<T>): List<T> {
        // The list is sized up front, so adding both lists never grows it.
        val result = ArrayList<T>(first.size + second.size)
        result.addAll(first)
        result.addAll(second)
        return result
    }
}
