package com.alvevo.lib.tools

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode

/**
 * In debuggable builds, turns on StrictMode logging of slow disk/network work on the main thread
 * and of leaked closeables; release builds are left alone.
 */
class DevToolsImpl : DevTools {

    var attached = false
        private set

    override fun attach(application: Application) {
        // The flag comes from the installed application, so it follows the debuggable setting of
        // the app's build.
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().penaltyLog().build())
        // Stays false in release builds, telling callers whether the policies were set.
        attached = true
    }
}
