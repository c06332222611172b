/*
 * Shows an already-built error text as a short snackbar with no resource lookup; dismiss does
 * nothing.
 */
package com.alvevo.lib.presentation

import android.app.Activity

import com.alvevo.lib.manager.SnackbarManager

class SnackbarErrorMessageV2(private val errorMessage: String) : ErrorMessage() {

  override fun show(activity: Activity) {
    SnackbarManager.showShortMessage(activity, errorMessage)
  }

  override fun dismiss() {
  }
}
