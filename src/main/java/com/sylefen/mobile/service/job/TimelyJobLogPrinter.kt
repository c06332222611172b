/*
 * Wraps another JobLogPrinter and forwards every call unchanged, except that the message gets a
 * "MM-dd HH:mm:ss / " prefix holding the current local time.
 */
package com.sylefen.mobile.service.job

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimelyJobLogPrinter constructor(private val origin: JobLogPrinter) : JobLogPrinter {

    companion object {

        private val LOG_DATE_FORMAT = SimpleDateFormat("MM-dd HH:mm:ss", Locale.US)
    }

    override fun print(level: Int, tag: String, message: String, t: Throwable) {
        origin.print(level, tag, String.format(Locale.US, "%s / ", LOG_DATE_FORMAT.format(Date())) + message, t)
    }
}
