/*
 * Wraps a JobLogPrinter with overloads for each Android log priority and tags every message with
 * the job tag. Overloads that take arguments format with Locale.US, so digits look the same on any
 * device locale. Every path ends in println, which swaps an empty message for a placeholder. When
 * no throwable is given, it also passes a new Exception, so the printer always gets a non-null
 * one.
 */
package com.sylefen.mobile.service.job

import android.text.TextUtils
import android.util.Log

import java.util.Locale

/**
 * Log utils for job debugging. Every message is passed, together with the job tag,
 * to the given [JobLogPrinter].
 *
 * @param printer responsible for printing given message into any storage.
 */
class JobLog(
        private val jobTag: String,
        private val printer: JobLogPrinter
) {

    fun d(message: String) = println(Log.DEBUG, message)

    fun d(message: String, vararg args: Any) = println(Log.DEBUG, format(message, *args))

    fun d(t: Throwable, message: String, vararg args: Any) = println(
            Log.DEBUG,
            format(message, *args), t
    )

    fun i(message: String) = println(Log.INFO, message)

    fun i(message: String, vararg args: Any) = println(Log.INFO, format(message, *args))

    fun i(t: Throwable, message: String, vararg args: Any) = println(
            Log.INFO,
            format(message, *args), t
    )

    fun w(message: String) = println(Log.WARN, message)

    fun w(message: String, vararg args: Any) = println(Log.WARN, format(message, *args))

    fun w(t: Throwable, message: String, vararg args: Any) = println(
            Log.WARN,
            format(message, *args), t
    )

    /**
     * When the throwable has no message, the placeholder text is logged instead.
     */
    fun w(t: Throwable) = with(t) {
        println(Log.WARN, message ?: "Empty errorMessage.", t)
    }

    fun e(t: Throwable) = with(t) {
        println(Log.ERROR, message ?: "Empty errorMessage.", t)
    }

    fun e(message: String) = println(Log.ERROR, message)

    fun e(message: String, vararg args: Any) = println(Log.ERROR, format(message, *args))

    fun e(t: Throwable, message: String, vararg args: Any) = println(
            Log.ERROR,
            format(message, *args), t
    )

    fun v(message: String) = println(Log.VERBOSE, message)

    fun v(message: String, vararg args: Any) = println(Log.VERBOSE, format(message, *args))

    fun v(t: Throwable, message: String, vararg args: Any) = println(
            Log.VERBOSE,
            format(message, *args), t
    )

    /**
     * For example, format("%d of %d", 3, 5) gives "3 of 5".
     */
    private fun format(message: String, vararg args: Any) = String.format(
            Locale.US, message,
            *args
    )

    /**
     * The default Exception is created on each call, so its stack trace leads back to the logging
     * call site.
     */
    private fun println(
            priority: Int,
            message: String, t: Throwable = Exception()
    ) = printer.print(
            priority, jobTag,
            message.let { if (!TextUtils.isEmpty(it)) it else "Empty errorMessage." }, t
    )
}
