package com.alvevo.lib.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewGroupUtil {

    /**
     * Inflates [layout] with [parent]'s layout params; with [attachToRoot] the layout is added to
     * [parent] and [parent] is returned.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, attachToRoot)
}

/**
 * With attachToRoot false the parent only supplies layout params, and the caller must still add
 * the view.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    ViewGroupUtil.inflate(this, layout, attachToRoot)
