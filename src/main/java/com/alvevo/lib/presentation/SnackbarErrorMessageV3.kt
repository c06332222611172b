/*
 * Shows a plural string resource as a short snackbar, with arg both choosing the quantity form and
 * filling the format placeholder; dismiss does nothing.
 */
package com.alvevo.lib.presentation

import android.app.Activity

import com.alvevo.lib.manager.SnackbarManager

class SnackbarErrorMessageV3(private val messageId: Int, private val arg: Int) : ErrorMessage() {

  override fun show(activity: Activity) {
    val message = activity.resources.getQuantityString(messageId, arg, arg)
    SnackbarManager.showShortMessage(activity, message)
  }

  override fun dismiss() {
  }
}
