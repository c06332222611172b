package com.alvevo.lib.tools

import android.app.Application

/**
 * Development tooling attached once when the application starts.
 */
interface DevTools {
    fun attach(application: Application)
}
