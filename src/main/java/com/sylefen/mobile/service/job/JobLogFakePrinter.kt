package com.sylefen.mobile.service.job

/**
 * A noop printer for [JobLog]. Prints nothing.
 */
class JobLogFakePrinter : JobLogPrinter {
    /**
     * Discards everything, so it can stand in where job logging is not wanted.
     */
    override fun print(priority: Int, tag: String, message: String, t: Throwable) = Unit
}
