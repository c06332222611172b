/*
 * Instance wrapper over the static Bugsnag API, so callers can take it as a dependency. Each
 * method delegates to the Bugsnag singleton, so the other calls act on the client that init sets
 * up.
 */
package com.sylefen.mobile.util

import android.content.Context
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Client
import com.bugsnag.android.Severity

class BugsnagManager {

    fun init(context: Context): Client = Bugsnag.init(context)

    fun setAutoCaptureSessions(shouldCaptureSessions: Boolean) =
        Bugsnag.setAutoCaptureSessions(shouldCaptureSessions)

    fun setUser(id: String?, email: String?, name: String?) = Bugsnag.setUser(id, email, name)

    fun clearUser() = Bugsnag.clearUser()

    fun notify(throwable: Throwable, severity: Severity) = Bugsnag.notify(throwable, severity)
}
