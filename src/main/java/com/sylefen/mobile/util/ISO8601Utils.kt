package com.sylefen.mobile.util

import java.util.Date

/**
 * Delegates to Gson's internal ISO8601Utils; true asks for the milliseconds.
 */
object ISO8601Utils {
    /** The date as ISO 8601 in UTC with milliseconds ("2019-03-01T10:15:30.000Z"); "" for none. */
    @JvmStatic
    fun formatSafely(date: Date?): String =
        date?.let { com.google.gson.internal.bind.util.ISO8601Utils.format(it, true) } ?: ""
}
