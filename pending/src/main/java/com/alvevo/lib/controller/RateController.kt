package com.alvevo.lib.controller

import android.app.Activity
import android.content.Context

import c.a.a.a_2

import com.alvevo.lib.R

/**
 * Builds and shows the rating prompt, with the app name inserted into its message.
 */
object RateController {
  @JvmStatic
  fun rate(activity: Activity) {
    a_2.a(activity as Context)
        .b()
        .a(activity.resources.getString(R.string.rate_dialog_message, activity.resources.getString(R.string.app_name)))
        .a()
        .c()
        .d()

    a_2.a(activity)
  }
}
