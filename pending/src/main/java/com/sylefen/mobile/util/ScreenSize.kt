package com.sylefen.mobile.util

import android.content.Context
import android.util.DisplayMetrics
import org.jetbrains.anko.windowManager

fun Context.screenWidth(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

fun Context.screenHeight(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
}
