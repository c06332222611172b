/*
 * Timber tree that reports only logged throwables to Bugsnag, with a severity taken from the log
 * priority; a log call without a throwable is ignored.
 */
package com.sylefen.mobile.util

import android.util.Log
import com.bugsnag.android.Severity
import timber.log.Timber

class BugsnagErrorNotificationTree(private val bugsnagManager: BugsnagManager) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        throwable?.let { bugsnagManager.notify(it, deriveSeverityFromPriority(priority)) }
    }

    /**
     * WARN and ERROR map to their matching severities, and every other priority, ASSERT included,
     * is reported as INFO.
     */
    private fun deriveSeverityFromPriority(priority: Int): Severity = when (priority) {
        Log.WARN -> Severity.WARNING
        Log.ERROR -> Severity.ERROR
        else -> Severity.INFO
    }
}
