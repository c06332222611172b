package com.alvevo.lib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {

    private const val BIRTHDAY_PATTERN = "yyyyMMdd"

    /** Parses a "yyyyMMdd" date (e.g. "19900215"); null when it does not parse. */
    @JvmStatic
    fun convertToDate(value: String): Date? = try {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Parsing is
        // lenient, so "19901345" rolls over instead of failing.
        SimpleDateFormat(BIRTHDAY_PATTERN, Locale.US).parse(value)
    } catch (e: ParseException) {
        null
    }

    /** True when [timeMillis] lies a week or more in the past. */
    @JvmStatic
    fun isWeeksOld(timeMillis: Long): Boolean =
        System.currentTimeMillis() - timeMillis >= TimeUnit.DAYS.toMillis(7)
}
