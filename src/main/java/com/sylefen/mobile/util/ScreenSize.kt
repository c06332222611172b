/*
 * Each call reads the default display's metrics again and returns its current width or height in
 * pixels; nothing is cached.
 */
package com.sylefen.mobile.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

fun Context.screenWidth(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

fun Context.screenHeight(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
}
