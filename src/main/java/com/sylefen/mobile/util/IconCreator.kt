/*
 * Instance wrapper around Icon.createWithResource bound to one Context, so icon creation can be
 * passed in as a dependency.
 */
package com.sylefen.mobile.util

import android.content.Context
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import com.sylefen.mobile.OpenClass

@OpenClass
class IconCreator(
    private val context: Context
) {

    fun createWithResource(@DrawableRes res: Int): Icon = Icon.createWithResource(context, res)
}
