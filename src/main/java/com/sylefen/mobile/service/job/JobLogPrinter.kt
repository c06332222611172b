/*
 * Output target for JobLog, receiving priority, job tag, message and throwable.
 */
package com.sylefen.mobile.service.job

interface JobLogPrinter {

    fun print(priority: Int, tag: String, message: String, t: Throwable)

}
