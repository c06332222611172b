/*
 * Closed set of errors an Activity can show and later dismiss.
 */
package com.alvevo.lib.presentation

import android.app.Activity

sealed class ErrorMessage {
    abstract fun show(activity: Activity)
    abstract fun dismiss()
}
