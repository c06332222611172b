/*
 * Configures the AppRate prompt with later, never and title shown and a message naming the app,
 * calls monitor(), then shows the dialog only when AppRate's conditions are met.
 */
package com.alvevo.lib.controller

import android.app.Activity
import android.content.Context

import hotchemi.android.rate.AppRate

import com.alvevo.lib.R

object RateController {
  @JvmStatic
  fun rate(activity: Activity) {
    AppRate.with(activity as Context)
        .setShowLaterButton(true)
        .setMessage(activity.resources.getString(R.string.rate_dialog_message, activity.resources.getString(R.string.app_name)))
        .setShowNeverButton(true)
        .setShowTitle(true)
        .monitor()

    AppRate.showRateDialogIfMeetsConditions(activity)
  }
}
