/*
 * Logs every activity lifecycle transition in the process under the activity's local class name,
 * for all activities. On startup it passes itself to the DevTools returned by the subclass's
 * devTool(), then registers itself for activity lifecycle callbacks.
 */
package com.alvevo.lib

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.alvevo.lib.tools.DevTools

import app.logging.AppLogger

abstract class CoreApplication: Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // devTool() is called here, from Application.onCreate, before any activity exists, so
        // implementations cannot depend on activity state.
        devTool().attach(this)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.log("Creating activity %s", activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.log("Starting activity %s", activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.log("Resuming activity %s", activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.log("Pausing activity %s", activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.log("Stopping activity %s", activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLogger.log("Saving instance state activity %s", activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.log("Destroying activity %s", activity.localClassName)
    }

    abstract fun devTool(): DevTools
}
