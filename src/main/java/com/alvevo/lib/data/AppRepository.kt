/*
 * Builds one App per App.Type value once, then serves either that whole list or a copy with one
 * matching entry removed.
 */
package com.alvevo.lib.data

import com.alvevo.lib.entity.App

/**
 * This is just my posible applications
 */
class AppRepository {

    private val appList = App.Type.values().map { App.create(it) }

    fun getAllApp(): List<App> {
        return appList
    }

    fun getAppExclude(app: App): List<App> {
        return appList.toMutableList().apply {
            var isExclude = false
            // Only the first element equal to app is removed, because isExclude flips after the
            // first match; later duplicates stay, and appList itself is untouched.
            removeAll {
                val exclude = !isExclude && it == app
                if (exclude) isExclude = true
                exclude
            }
        }
    }
}
