/*
 * Shows a string resource as a short snackbar, formatting it with arguments when they are given;
 * dismiss does nothing.
 */
package com.alvevo.lib.presentation

import android.app.Activity

import com.alvevo.lib.manager.SnackbarManager

data class SnackbarErrorMessage(
    private val messageId: Int,
    private val arg: Array<Any>? = null
) : ErrorMessage() {

  override fun show(activity: Activity) {
    // run is inline, so this return leaves show and skips the unformatted lookup below.
    arg?.run {
      val message = activity.resources.getString(messageId, *this)
      SnackbarManager.showShortMessage(activity, message)
      return
    }
    val message = activity.resources.getString(messageId)
    SnackbarManager.showShortMessage(activity, message)
  }

  override fun dismiss() {
  }
}
